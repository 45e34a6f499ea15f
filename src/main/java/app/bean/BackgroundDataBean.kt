/*
 * Holds a string-to-string name map and a list of BackgroundBean, and compares instances by the
 * content of both.
 */
package app.bean

class BackgroundDataBean {
    /**
     * LinkedHashMap keeps insertion order when iterated, but map equality ignores order, so the
     * same entries added in a different order still compare equal.
     */
    val typeName: MutableMap<String, String> = LinkedHashMap()
    var backgroundList: MutableList<BackgroundBean> = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackgroundDataBean) return false
        if (typeName != other.typeName) return false
        if (backgroundList != other.backgroundList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = 31 * result + backgroundList.hashCode()
        return result
    }

    override fun toString(): String {
        return "BackgroundDataBean(typeName=$typeName, backgroundList=$backgroundList)"
    }

}
