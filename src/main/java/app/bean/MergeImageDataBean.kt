/*
 * Holds the image URL list and task id from a merge result. Equality compares the list element by
 * element, together with the id.
 */
package app.bean

/**

功能：合成图片后返回的图片url数组
 */


class MergeImageDataBean {

    /**
     * Starts as an empty read-only list and, being a val, cannot be reassigned from Kotlin code.
     */
    val imageUrls: List<String> = ArrayList()
    var taskId: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MergeImageDataBean

        if (imageUrls != other.imageUrls) return false
        if (taskId != other.taskId)return false
        return true
    }

    override fun hashCode(): Int {
        var result = imageUrls.hashCode()
        result = 31 * result + taskId.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels the values image_url and task_id instead of using the property names.
        return "MergeImageDataBean(image_url=$imageUrls, task_id=$taskId)"
    }
}
