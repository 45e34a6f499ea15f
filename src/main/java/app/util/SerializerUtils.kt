package app.util

import app.paths.PathJoiner
import app.util2.AppUtils
import kotlinx.coroutines.Job
import java.io.File

class SerializerUtils {

    companion object {
        fun areEqual(d: Any?, o2: Any?): Boolean = d === o2 || (d != null && d.equals(o2))

        fun classifyType(d: String?): Int = when {
            d!!.startsWith(AppUtils.decodeText("", ""), false) -> 1
            d.startsWith(AppUtils.decodeText("", ""), false) -> 4
            d.startsWith(AppUtils.decodeText("", ""), false) -> 6
            isSupportedFormat(d) -> 3
            d.contains(AppUtils.decodeText("", ""), false) ||
                    d.contains(AppUtils.decodeText("", ""), false) -> 0
            else -> 99
        }

        fun isSupportedFormat(d: String?): Boolean {
            if (d == null || d.isEmpty()) return false
            return d.contains(AppUtils.decodeText("", ""), false) ||
                    d.contains(AppUtils.decodeText("", ""), false) ||
                    (d.contains(AppUtils.decodeText("", ""), false)
                            && d.contains(AppUtils.decodeText("", ""), false))
        }

        fun fillNulls(objArr:Array<Any?>, i:Int, i2:Int) {
            for (i3 in i until i2) {
                objArr[i3] = null
            }
        }

        fun getOrCreateFile(folder: String, fileName: String): File {
            val folder1 = File(folder)
            if (folder1.isFile) folder1.delete()
            if (!folder1.exists()) folder1.mkdirs()
            return File(folder1, fileName)
        }

        fun getTempFile(folder: String, fileName: String): File {
            val folder1 = File(folder)
            if (folder1.isFile) folder1.delete()
            if (!folder1.exists()) folder1.mkdirs()
            return File(folder1, PathJoiner.join(fileName, ".temp"))
        }

        fun rangeEqualsList(array: Array<Any>, offset: Int, length: Int, other: List<Any>): Boolean {
            return length == other.size && (0 until length).all { array[offset + it] == other[it] }
        }

        // Cancels the job and waits for it to complete
        suspend fun yieldIfNeeded(action: Job) {
            action.cancel(null)
            action.join()
        }
    }
}
