/*
 * Holds one entry of an image-editing option list: an integer type, two integer resources, a
 * Boolean preferences key, and the tunable values size, offset and smoothLevel plus two flags.
 * Equality and hashing compare all of these, including the mutable ones, so the hash changes
 * whenever size, offset or smoothLevel is reassigned.
 */
package app.bean

import androidx.datastore.preferences.core.Preferences

/**

功能：编辑图片的功能列表
 */


class ImageOptBean(
    val optType: Int,
    val iconRes: Int,
    val optNameRes: Int,
    val key: Preferences.Key<Boolean>,
    var size: Int = 50,
    val needAdjustSeekBar: Boolean = false,
    val needAdjustNum: Boolean = false
) {
    /**
     * offset and smoothLevel are not constructor parameters. They start at 25 and 0 and change
     * only by later assignment.
     */
    var offset: Int = 25
    var smoothLevel: Int = 0

    /**
     * Two beans are equal only when all nine properties match. The javaClass check returns false
     * for null and for instances of any other class, subclasses included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageOptBean

        if (optType != other.optType) return false
        if (iconRes != other.iconRes) return false
        if (optNameRes != other.optNameRes) return false
        if (offset != other.offset) return false
        if (size != other.size) return false
        if (smoothLevel != other.smoothLevel) return false
        if (needAdjustSeekBar != other.needAdjustSeekBar) return false
        if (needAdjustNum != other.needAdjustNum) return false
        if (key != other.key) return false

        return true
    }

    /**
     * Combines the same nine properties as equals with multiplier 31, so equal beans hash alike.
     * Don't change size, offset or smoothLevel while the bean is a key in a hashed collection, or
     * it can no longer be found there.
     */
    override fun hashCode(): Int {
        var result = optType
        result = 31 * result + iconRes
        result = 31 * result + optNameRes
        result = 31 * result + offset
        result = 31 * result + size
        result = 31 * result + smoothLevel
        result = 31 * result + needAdjustSeekBar.hashCode()
        result = 31 * result + needAdjustNum.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageOptBean(optType=$optType, iconRes=$iconRes, optNameRes=$optNameRes, offset=$offset, size=$size" +
                ", smoothLevel=$smoothLevel, needAdjustSeekBar=$needAdjustSeekBar, needAdjustNum=$needAdjustNum" +
                ", key=$key)"
    }
}
