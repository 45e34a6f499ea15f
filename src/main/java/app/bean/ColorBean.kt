/*
 * Builds and caches the color palette as ColorBean entries, each a color string with an int type
 * plus a separate strawColor. Every call to buildPalette works on one static list, colorCache,
 * which is filled from StoragePaths on first use and reordered in place on each call. The caller
 * receives that same list object, so changes made to it persist. Equality uses only color and
 * colorType, which lets removeAll, contains and remove match entries built elsewhere.
 */
package app.bean

import app.datastore.StoragePaths

class ColorBean(
    val color: String,
    val colorType: Int,
) {
    /**
     * Excluded from equals and hashCode, so two beans that differ only here are equal.
     */
    var strawColor: String = "#ffffffff"

    companion object {
        @JvmField
        val colorCache: ArrayList<ColorBean> = ArrayList()
        @JvmField
        val emptyColor: ColorBean = ColorBean("", 3)

        fun buildPalette(withEmptyColor: Boolean): ArrayList<ColorBean> = PaletteBuilder.buildPalette(withEmptyColor)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ColorBean) return super.equals(other)
        return color == other.color && colorType == other.colorType
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + colorType
        return result
    }

    override fun toString(): String {
        return "ColorBean(color=$color, colorType=$colorType, strawColor=$strawColor)"
    }

    class PaletteBuilder {
        companion object {
            @JvmStatic
            fun buildPalette(withEmptyColor: Boolean): ArrayList<ColorBean> {
                // First call only: index 0 gets #00000000, followed by the StoragePaths entries in
                // order. tags and labels hold nullable elements, and !! throws on a null.
                if (colorCache.isEmpty()) {
                    colorCache.add(ColorBean("#00000000", 2))
                    for (color in StoragePaths.tags) {
                        colorCache.add(ColorBean(color!!, 1))
                    }
                    for (color in StoragePaths.keys) {
                        colorCache.add(ColorBean(color, 1))
                    }
                    for (color in StoragePaths.labels) {
                        colorCache.add(ColorBean(color!!, 1))
                    }
                }
                val list = ArrayList<ColorBean>()
                list.add(ColorBean("#E9E9E9", 1))
                list.add(ColorBean("#bbbbbb", 1))
                list.add(ColorBean("#616161", 1))
                list.add(ColorBean("#585C61", 1))
                list.add(ColorBean("#4e4e4e", 1))
                list.add(ColorBean("#493C4D", 1))
                list.add(ColorBean("#363636", 1))
                list.add(ColorBean("#291515", 1))
                list.add(ColorBean("#212121", 1))
                list.add(ColorBean("#17102C", 1))
                list.add(ColorBean("#1F1C2A", 1))
                list.add(ColorBean("#000000", 1))
                list.add(ColorBean("#ffffff", 1))
                // Removes every cached entry equal to one of these 13 colors, including whites and
                // blacks inserted by earlier calls, so repeated calls do not add duplicates.
                // Matching is exact, so "#FFFFFF" with type 1 would stay.
                colorCache.removeAll(list)
                if (withEmptyColor) {
                    // Example, first call with true: [T,a,b,c,…] becomes [T,a,E,b,W,c,K,…]. A
                    // later call with false removes W, K and E and gives [T,a,W,b,K,c,…]. Each
                    // add(index) throws IndexOutOfBoundsException if the list is shorter than the
                    // index.
                    val colorBean = emptyColor
                    if (!colorCache.contains(colorBean)) {
                        colorCache.add(2, colorBean)
                        colorCache.add(4, ColorBean("#ffffff", 1))
                        colorCache.add(6, ColorBean("#000000", 1))
                        return colorCache
                    }
                }
                if (!withEmptyColor) {
                    colorCache.remove(emptyColor)
                    colorCache.add(2, ColorBean("#ffffff", 1))
                    colorCache.add(4, ColorBean("#000000", 1))
                } else {
                    colorCache.add(4, ColorBean("#ffffff", 1))
                    colorCache.add(6, ColorBean("#000000", 1))
                }
                return colorCache
            }
        }
    }
}
