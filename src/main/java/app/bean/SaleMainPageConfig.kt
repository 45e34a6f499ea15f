/*
 * Carries the settings for a sale promotion: three strings and two string-to-string maps. equals
 * uses map equality, which ignores insertion order. Two configs holding the same pairs in a
 * different order are therefore equal, even though iterating their maps yields the pairs
 * differently.
 */
package app.bean

/**

功能：促销配置
 */


class SaleMainPageConfig(
    val icBg: String,
    val bottomBg: String,
    val bottomIcon: String,
    val disMap: LinkedHashMap<String, String>,
    val desMap: LinkedHashMap<String, String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SaleMainPageConfig

        if (icBg != other.icBg) return false
        if (bottomBg != other.bottomBg) return false
        if (bottomIcon != other.bottomIcon) return false
        if (disMap != other.disMap) return false
        if (desMap != other.desMap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icBg.hashCode()
        result = 31 * result + bottomBg.hashCode()
        result = 31 * result + bottomIcon.hashCode()
        result = 31 * result + disMap.hashCode()
        result = 31 * result + desMap.hashCode()
        return result
    }

    override fun toString(): String {
        return "SaleMainPageConfig(icBg=$icBg, bottomBg=$bottomBg, bottomIcon=$bottomIcon" +
                ", disMap=$disMap, desMap=$desMap)"
    }

}
