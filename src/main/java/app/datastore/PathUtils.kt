package app.datastore

import java.io.File

object PathUtils {
    // Directory join: parent/child.
    @JvmStatic
    fun combine(parent: String, child: String): String = parent + File.separator + child

    // Plain concatenation of a base URL and its path parts.
    @JvmStatic
    fun joinPath(base: String, path: String, suffix: String): String = base + path + suffix
}
