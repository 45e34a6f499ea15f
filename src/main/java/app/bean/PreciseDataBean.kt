/*
 * Wraps the single image URL returned by a post request. Two instances are equal exactly when
 * their URLs are equal, and the hash is the URL's hash.
 */
package app.bean

/**

功能：post返回的图片url数组
 */
class PreciseDataBean {

    var imageUrl: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PreciseDataBean

        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return imageUrl.hashCode()
    }

    override fun toString(): String {
        return "PreciseDataBean(image_url=$imageUrl)"
    }
}
