/*
 * Describes one background entry by its image and preview URLs, four name strings that default to
 * empty, a pro flag and two mutable download flags. equals, hashCode and toString are written by
 * hand over all nine properties, including isDownloading, which is declared outside the
 * constructor.
 */
package app.bean

class BackgroundBean(
    val imageUrl: String,
    val previewUrl: String,
    val imgBgName: String = "",
    val imgForeName: String = "",
    val styleName: String = "",
    val name: String = "",
    val isPro: Boolean = false,
    var isDownload: Boolean = false,
) {
    /**
     * Starts false for every instance. Because equals and hashCode include it and isDownload,
     * toggling either flag changes equality and the hash.
     */
    var isDownloading: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackgroundBean) return false
        if (imageUrl != other.imageUrl) return false
        if (previewUrl != other.previewUrl) return false
        if (imgBgName != other.imgBgName) return false
        if (imgForeName != other.imgForeName) return false
        if (styleName != other.styleName) return false
        if (name != other.name) return false
        if (isPro != other.isPro) return false
        if (isDownload != other.isDownload) return false
        if (isDownloading != other.isDownloading) return false
        return true
    }

    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + previewUrl.hashCode()
        result = 31 * result + imgBgName.hashCode()
        result = 31 * result + imgForeName.hashCode()
        result = 31 * result + styleName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isPro.hashCode()
        result = 31 * result + isDownload.hashCode()
        result = 31 * result + isDownloading.hashCode()
        return result
    }

    override fun toString(): String {
        return "BackgroundBean(imageUrl=$imageUrl, previewUrl=$previewUrl, imgBgName=$imgBgName, imgForeName=$imgForeName, styleName=$styleName, name=$name, isPro=$isPro, isDownload=$isDownload, isDownloading=$isDownloading)"
    }
}
