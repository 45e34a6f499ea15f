/*
 * Serializable pair of a nullable font package URL and a nullable id, compared field by field.
 */
package app.bean

import java.io.Serializable

class FontInfo : Serializable {
    var fontPackageURL: String? = null
    var fontPackageID: String? = null

    /**
     * Null fields compare with ==, so two instances with both fields null are equal. toString
     * labels its output Font rather than FontInfo.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontInfo) return false
        if (fontPackageURL != other.fontPackageURL) return false
        if (fontPackageID != other.fontPackageID) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode accepts null fields, like equals.
        var result = fontPackageURL?.hashCode() ?: 0
        result = 31 * result + (fontPackageID?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Font(fontPackageURL=$fontPackageURL, fontPackageID=$fontPackageID)"
    }
}
