/*
 * Value holder that pairs a download tag, the URL in the runnables, with whether that download
 * succeeded; equality and hash use both fields, so two results for one URL with different outcomes
 * are unequal.
 */
package app.viewmodel

class DownloadFileResult(
    val tag: String,
    val result: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadFileResult) return false

        if (tag != other.tag) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = tag.hashCode()
        result1 = 31 * result1 + result.hashCode()
        return result1
    }

    override fun toString(): String {
        return "DownLoadFileResult(tag=$tag, result=$result)"
    }

}
