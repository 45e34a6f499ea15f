/*
 * Describes one face-swap model entry with an image URL, flags and index values. It is
 * Serializable, so it can go through Java serialization. Two fields outside the constructor take
 * part in equality but are not carried by copy.
 */
package app.bean

import java.io.Serializable

class FaceSwapModelData(
    var imgUrl: String = "",
    var isVip: Boolean = false,
    var isHot: Boolean = false,
    var hotIndex: Int = 0,
    var index: Int = 1,
    var groupName: String = "",
) : Serializable {
    /**
     * These start at false and 0 and are set after construction.
     */
    var isBelongToHotGroup: Boolean = false
    var sortIndex: Int = 0

    /**
     * Carries only the six constructor values, so isBelongToHotGroup and sortIndex fall back to
     * false and 0. The copy equals the original only when those two were already at their
     * defaults. Example: a source with sortIndex 3 gives a copy with 0, and equals returns false.
     */
    fun copy(): FaceSwapModelData {
        return FaceSwapModelData(imgUrl, isVip, isHot, hotIndex, index, groupName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceSwapModelData) return false
        if (imgUrl != other.imgUrl) return false
        if (isVip != other.isVip) return false
        if (isHot != other.isHot) return false
        if (hotIndex != other.hotIndex) return false
        if (index != other.index) return false
        if (groupName != other.groupName) return false
        if (isBelongToHotGroup != other.isBelongToHotGroup) return false
        if (sortIndex != other.sortIndex) return false
        return true
    }

    override fun hashCode(): Int {
        var result = imgUrl.hashCode()
        result = 31 * result + isVip.hashCode()
        result = 31 * result + isHot.hashCode()
        result = 31 * result + hotIndex
        result = 31 * result + index
        result = 31 * result + groupName.hashCode()
        result = 31 * result + isBelongToHotGroup.hashCode()
        result = 31 * result + sortIndex
        return result
    }

    override fun toString(): String {
        return "FaceSwapModelData(imgUrl='$imgUrl', isVip=$isVip, isHot=$isHot, hotIndex=$hotIndex, index=$index, groupName='$groupName', isBelongToHotGroup=$isBelongToHotGroup, sortIndex=$sortIndex)"
    }
}
