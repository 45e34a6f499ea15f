/*
 * Describes one entry of the paste-edit function list: two integers passed as imgRes and textRes,
 * an optType, and a canShow flag that starts true. PasteEditPresets builds the fixed list of
 * entries on its first call and returns that same list on every later call.
 */
package app.bean

/**

功能：贴图编辑的功能列表
 */


class PasteEditBean(
    val imgRes: Int,
    val textRes: Int,
    @JvmField
    val optType: Int
) {
    /**
     * Has no initializer of its own. The init block at the end of the class sets it to true, and
     * Kotlin accepts this because that block runs during every construction.
     */
    var canShow: Boolean

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PasteEditBean

        if (imgRes != other.imgRes) return false
        if (textRes != other.textRes) return false
        if (optType != other.optType) return false
        // canShow is mutable and is part of equals and hashCode, so toggling it changes which
        // entries compare equal and what the entry hashes to.
        if (canShow != other.canShow) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imgRes.hashCode()
        result = 31 * result + textRes.hashCode()
        result = 31 * result + optType.hashCode()
        result = 31 * result + canShow.hashCode()
        return result
    }

    override fun toString(): String {
        return "PasteEditBean(imgRes=$imgRes, textRes=$textRes, optType=$optType, canShow=$canShow)"
    }

    /**
     * 作用：构建相应的PasteEditBean
     */
    object PasteEditPresets {
        /**
         * Shared state of the object. getPresets hands out this same ArrayList, so any caller that
         * adds, removes or edits entries, canShow included, changes what every later caller sees.
         */
        private val presets = ArrayList<PasteEditBean>()
        fun getPresets(): ArrayList<PasteEditBean> {
            // The non-empty check means the list is built only once. If a caller empties the list,
            // the next call builds it again.
            if (presets.isNotEmpty()) return presets
            // Entries are added with optType 7, 8, 9, 0, 1, 2, 3, 4, 6 in that order. List
            // position therefore differs from optType and no entry has optType 5, so entries are
            // found by optType, not by index.
            presets.add(
                PasteEditBean(
                    2131231205,
                    2131820621,
                    7
                )
            )
            presets.add(
                PasteEditBean(
                    2131231117,
                    2131820567,
                    8
                )
            )
            presets.add(
                PasteEditBean(
                    2131231167,
                    2131820600,
                    9
                )
            )
            presets.add(
                PasteEditBean(
                    2131231489,
                    2131820562,
                    0
                )
            )
            presets.add(
                PasteEditBean(
                    2131231493,
                    2131820588,
                    1
                )
            )
            presets.add(
                PasteEditBean(
                    2131231492,
                    2131820572,
                    2
                )
            )
            presets.add(
                PasteEditBean(
                    2131231488,
                    2131820560,
                    3
                )
            )
            presets.add(
                PasteEditBean(
                    2131231494,
                    2131820605,
                    4
                )
            )
            presets.add(
                PasteEditBean(
                    2131231490,
                    2131820564,
                    6
                )
            )
            return presets
        }
    }

    init {
        this.canShow = (true)
    }

}
