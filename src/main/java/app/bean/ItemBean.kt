/*
 * Describes one composed item as a mutable, Serializable record. It holds the item's placement
 * (left, top, width, height, degree), shadow, border, content size and text styling. Every
 * property has a default, so the no-argument constructor gives an empty item that is filled in by
 * assignment afterwards. equals, hashCode and toString each cover every property.
 */
package app.bean

import java.io.Serializable

/**

功能：合成的item的形体
 */


class ItemBean : Serializable {
    var name: String = ""
    var left: Float = 0f
    var top: Float = 0f
    var width: Float = 0f
    var height: Float = 0f
    var degree: Float = 0f
    var type: String = ""
    var shadowColor: String = ""
    /**
     * shadowAlpha defaults to 30 and textAlpha to 1f. The other numeric properties start at zero.
     */
    var shadowAlpha: Int = 30
    var shadowBlur: Float = 0f
    var shadowX: Float = 0f
    var shadowY: Float = 0f
    var borderType: Int = 0
    var borderProgress: Int = 0
    /**
     * Starts as an empty list typed as read-only List, so a caller changes the colours by
     * assigning a new list rather than adding to this one.
     */
    var borderColors: List<String> = ArrayList()
    var contentWidth: Float = 0f
    var contentHeight: Float = 0f
    var text: String = ""
    var alignment: String = ""
    var fontPackageURL: String = ""
    var fontPackageID: String = ""
    var textColor: String = ""
    var isItalic: Boolean = false
    var letterSpacing: Int = 0
    var lineHeight: Int = 0
    var textAlpha: Float = 1f

    /**
     * Float properties are compared with compareTo instead of ==, which gives a total order
     * consistent with Float.hashCode. Under it a NaN matches another NaN, so equal items still
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ItemBean

        if (name != other.name) return false
        if (left.compareTo(other.left) != 0) return false
        if (top.compareTo(other.top) != 0) return false
        if (width.compareTo(other.width) != 0) return false
        if (height.compareTo(other.height) != 0) return false
        if (degree.compareTo(other.degree) != 0) return false
        if (type != other.type) return false
        if (shadowColor != other.shadowColor) return false
        if (shadowAlpha != other.shadowAlpha) return false
        if (shadowBlur.compareTo(other.shadowBlur) != 0) return false
        if (shadowX.compareTo(other.shadowX) != 0) return false
        if (shadowY.compareTo(other.shadowY) != 0) return false
        if (borderType != other.borderType) return false
        if (borderProgress != other.borderProgress) return false
        if (borderColors != other.borderColors) return false
        if (contentWidth.compareTo(other.contentWidth) != 0) return false
        if (contentHeight.compareTo(other.contentHeight) != 0) return false
        if (text != other.text) return false
        if (alignment != other.alignment) return false
        if (fontPackageURL != other.fontPackageURL) return false
        if (fontPackageID != other.fontPackageID) return false
        if (textColor != other.textColor) return false
        if (isItalic != other.isItalic) return false
        if (letterSpacing != other.letterSpacing) return false
        if (lineHeight != other.lineHeight) return false
        if (textAlpha.compareTo(other.textAlpha) != 0) return false

        return true
    }

    /**
     * Folds every property in the same order as equals, using multiplier 31. Int properties are
     * added directly and the rest through their own hashCode. Because all properties are var,
     * changing one after the item is put into a HashSet or used as a map key leaves it under its
     * old hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + degree.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + shadowColor.hashCode()
        result = 31 * result + shadowAlpha
        result = 31 * result + shadowBlur.hashCode()
        result = 31 * result + shadowX.hashCode()
        result = 31 * result + shadowY.hashCode()
        result = 31 * result + borderType
        result = 31 * result + borderProgress
        result = 31 * result + borderColors.hashCode()
        result = 31 * result + contentWidth.hashCode()
        result = 31 * result + contentHeight.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + fontPackageURL.hashCode()
        result = 31 * result + fontPackageID.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + isItalic.hashCode()
        result = 31 * result + letterSpacing
        result = 31 * result + lineHeight
        result = 31 * result + textAlpha.hashCode()
        return result
    }

    /**
     * Labels contentWidth and contentHeight as w and h, so log output does not use those property
     * names.
     */
    override fun toString(): String {
        return "ItemBean(name=$name, left=$left, top=$top, width=$width, height=$height" +
                ", degree=$degree, type=$type, shadowColor=$shadowColor, shadowAlpha=$shadowAlpha" +
                ", shadowBlur=$shadowBlur, shadowX=$shadowX, shadowY=$shadowY" +
                ", borderType=$borderType, borderProgress=$borderProgress, borderColors=$borderColors" +
                ", w=$contentWidth, h=$contentHeight, text=$text, alignment=$alignment" +
                ", fontPackageURL=$fontPackageURL, fontPackageID=$fontPackageID, textColor=$textColor" +
                ", isItalic=$isItalic, letterSpacing=$letterSpacing, lineHeight=$lineHeight, textAlpha=$textAlpha)"
    }

}
