package app.cutout.anim

import java.io.File

/**
 * Receives a list of files.
 */
interface FilesLoadedCallback {
    fun onFilesLoaded(files: ArrayList<File>)
}
