package app.bean

import java.io.Serializable

class FontInfo : Serializable {
    var fontPackageURL: String? = null
    var fontPackageID: String? = null

    /**
     * equals accepts null fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontInfo) return false
        if (fontPackageURL != other.fontPackageURL) return false
        if (fontPackageID != other.fontPackageID) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode throws NullPointerException unless both fields are set, so assign both before
        // hashing.
        var result = fontPackageURL!!.hashCode()
        result = 31 * result + fontPackageID!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "Font(fontPackageURL=$fontPackageURL, fontPackageID=$fontPackageID)"
    }
}
