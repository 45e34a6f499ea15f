/*
 * Mutable record of a banner entry's type, image URL, group name and ratio, all strings. Equality
 * and the hash compare all four.
 */
package app.bean

class BannerDataBean {
    /**
     * Every field starts as an empty string, so two freshly built instances are equal until a
     * field is set.
     */
    var type: String = ""
    var imgUrl: String = ""
    var groupName: String = ""
    var ratio: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerDataBean) return false
        if (type != other.type) return false
        if (imgUrl != other.imgUrl) return false
        if (groupName != other.groupName) return false
        if (ratio != other.ratio) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + imgUrl.hashCode()
        result = 31 * result + groupName.hashCode()
        result = 31 * result + ratio.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannerDataBean(type=$type, imgUrl=$imgUrl, groupName=$groupName, ratio=$ratio)"
    }
}
