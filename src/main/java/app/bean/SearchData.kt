/*
 * Holds one image hit from a search: an id, preview and web-format URLs with their sizes, and
 * three larger URLs. getBestImageUrl picks the first non-empty URL among the larger ones, and
 * fileName builds a local file name from the id and that URL's extension. Every constructor
 * parameter has a default, so an instance can be built with no arguments.
 */
package app.bean

import android.text.TextUtils

/**

功能：搜索后图片的实体
 */



class SearchData(val id: Long = -1,
                 val previewImageUrl: String = "",
                 val previewWidth: Int = 0,
                 val previewHeight: Int = 0,
                 val webformatURL: String = "",
                 val webformatWidth: Int = 0,
                 val webformatHeight: Int = 0,
                 val largeImageURL: String = "",
                 val fullHDURL: String = "",
                 val imageURL: String = ""
) {

    /**
     * Checks fullHDURL first, then imageURL, then largeImageURL, and TextUtils.isEmpty treats ""
     * as empty. The last fallback is returned even when it is empty too, so the result can be "".
     */
    fun getBestImageUrl(): String {
        if (!TextUtils.isEmpty(fullHDURL)) {
            return fullHDURL
        }
        if (!TextUtils.isEmpty(imageURL)) {
            return imageURL
        }
        return largeImageURL
    }

    val fileName: String
        get() {
            // getBestImageUrl is called twice. All properties are val, so both calls return the
            // same string.
            val point = getBestImageUrl().lastIndexOf(".")
            // Takes everything from the last dot onward as the suffix and falls back to ".jpg"
            // when there is no dot. Example: id 42 with URL ending "photo.png" gives "42.png". An
            // empty URL gives "42.jpg", and the default id gives "-1.jpg".
            val suffix = if (point < 0) {
                ".jpg"
            } else getBestImageUrl().substring(point)
            return id.toString() + suffix
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchData

        if (id != other.id) return false
        if (previewImageUrl != other.previewImageUrl) return false
        if (previewWidth != other.previewWidth) return false
        if (previewHeight != other.previewHeight) return false
        if (webformatURL != other.webformatURL) return false
        if (webformatWidth != other.webformatWidth) return false
        if (webformatHeight != other.webformatHeight) return false
        if (largeImageURL != other.largeImageURL) return false
        if (fullHDURL != other.fullHDURL) return false
        if (imageURL != other.imageURL) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + previewImageUrl.hashCode()
        result = 31 * result + previewWidth
        result = 31 * result + previewHeight
        result = 31 * result + webformatURL.hashCode()
        result = 31 * result + webformatWidth
        result = 31 * result + webformatHeight
        result = 31 * result + largeImageURL.hashCode()
        result = 31 * result + fullHDURL.hashCode()
        result = 31 * result + imageURL.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchData(id=$id, previewImageUrl=$previewImageUrl" +
                ", previewWidth=$previewWidth, previewHeight=$previewHeight, webformatURL=$webformatURL" +
                ", webformatWidth=$webformatWidth, webformatHeight=$webformatHeight, largeImageURL=$largeImageURL" +
                ", fullHDURL=$fullHDURL, imageURL=$imageURL)"
    }

}
