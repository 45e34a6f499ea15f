package files

import java.io.File

/** Names derived from files. */
object FileNames {
    /** The file's name without its extension, e.g. the folder a zip unpacks into. */
    @JvmStatic
    fun getFileName(file: File): String = file.nameWithoutExtension
}
