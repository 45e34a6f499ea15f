package app.datastore

import android.net.Uri
import java.io.File

object PathUtils {
    // Directory join: parent/child.
    @JvmStatic
    fun combine(parent: String, child: String): String = parent + File.separator + child

    // Plain concatenation of a base URL and its path parts.
    @JvmStatic
    fun joinPath(base: String, path: String, suffix: String): String = base + path + suffix

    @JvmStatic
    fun isContentUri(path: String?): Boolean = path != null && path.startsWith("content://")

    @JvmStatic
    fun isFileUri(path: String?): Boolean = path != null && path.startsWith("file://")

    @JvmStatic
    fun fileToUri(path: String?): Uri = Uri.fromFile(File(path.orEmpty()))
}
