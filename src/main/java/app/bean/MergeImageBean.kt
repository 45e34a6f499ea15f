/*
 * Holds the result of a merge-image request: status, response, message and error strings plus a
 * nested MergeImageDataBean. equals and hashCode include that nested data, so two results match
 * only when their image URL lists and task ids match as well.
 */
package app.bean

/**

功能：合成图片后返回的数据实体类
 */


class MergeImageBean {
    var status = ""
    var response = ""
    var message = ""
    var error = ""
    /**
     * data is a val created with the bean, so it is never null for an object built through this
     * constructor and cannot be swapped for another instance.
     */
    val data = MergeImageDataBean()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MergeImageBean

        if (status != other.status) return false
        if (response != other.response) return false
        if (message != other.message) return false
        if (error != other.error) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + response.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "MergeImageBean(status=$status, response=$response, message=$message, error=$error, data=$data)"
    }

}
