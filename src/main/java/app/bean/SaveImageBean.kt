/*
 * Reports the outcome of saving an image locally as a success flag and a path that may be null.
 * Both values take part in equality.
 */
package app.bean

/**

功能：保存图片到本地
 */


class SaveImageBean(
    @JvmField
    val result: Boolean,
    @JvmField
    val path: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SaveImageBean

        if (result != other.result) return false
        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = result.hashCode()
        // A null path adds 0, so two results with the same flag and null paths hash alike. The
        // local is named result1 because result is the property.
        result1 = 31 * result1 + (path?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "SaveImageBean(result=$result, path=$path)"
    }


}
