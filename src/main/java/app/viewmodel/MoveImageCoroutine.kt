/*
 * Moves a finished image from a working file to its saved location and reports the final path. On
 * API 30 and above the target is a new media entry named by operation code; below that it is a
 * uniquely named "Retouch_" PNG in the face-swap or photo-paste folder. The bytes are copied, and
 * on success the source file is deleted. On failure, a content-URI target is deleted and the
 * source path is reported instead.
 */
package app.viewmodel

import android.net.Uri
import android.os.Build
import app.ads.callbacks.SaveUtils
import app.datastore.StoragePaths
import app.util3.FileUtils
import app.util3.UriUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Operation codes 0, 1 and 3 pick their own names; any other value is treated like 1.
 */
suspend fun moveImage(operation: Int, viewModel: SaveResultVM, filePath: String) {
    val sdkVersion = Build.VERSION.SDK_INT
    val application = viewModel.appContext

    val targetUri: String = when {
        sdkVersion >= 30 -> {
            val fileName = when (operation) {
                0 -> "Photo cut"
                1 -> "Photo paste"
                3 -> "Face Swap"
                else -> "Photo paste"
            }
            SaveUtils.insertImageUri(application, fileName).toString()
        }
        operation == 3 -> {
            val directoryPath = StoragePaths.getFaceSwapDir()
            val directory = File(directoryPath)
            // A plain file at the folder path is removed so that mkdirs can create the folder.
            if (directory.exists() && !directory.isDirectory) directory.delete()
            if (!directory.exists()) directory.mkdirs()
            FileUtils.createFileName("$directoryPath/Retouch_", ".png")
        }
        else -> {
            val directoryPath = StoragePaths.getPhotoPasteDir()
            val directory = File(directoryPath)
            if (directory.exists() && !directory.isDirectory) directory.delete()
            if (!directory.exists()) directory.mkdirs()
            FileUtils.createFileName("$directoryPath/Retouch_", ".png")
        }
    }

    // This runs for every target, including plain file paths from the older-API branches.
    SaveUtils.clearIsPending(application, targetUri)
    // The target is resolved to a filesystem path because FileOutputStream needs one.
    val targetPath = UriUtils.getPathFromUri(application, UriUtils.getUriFromPath(targetUri))

    var success = false
    try {
        FileInputStream(filePath).use { input ->
            FileOutputStream(targetPath).use { output ->
                val buffer = ByteArray(1024)
                var length: Int
                // read returns -1 at end of stream, so the loop stops there. It also stops on a
                // zero-byte read.
                while (input.read(buffer).also { length = it } > 0) {
                    output.write(buffer, 0, length)
                }
            }
        }
        success = true
    } catch (e: Exception) {
        // On failure the original file is kept and reported instead
    }

    // For example, a successful copy reports the new Retouch_ path, while a failed copy reports
    // the original filePath unchanged.
    val resultPath = if (success) targetPath else filePath
    if (success) {
        FileUtils.deleteFile(File(filePath))
    } else if (sdkVersion >= 30 && UriUtils.isContentUri(targetUri)) {
        application.contentResolver.delete(Uri.parse(targetUri), null, null)
    }
    // postValue is used so the result can be delivered from any thread.
    viewModel.pathLiveData.postValue(resultPath)
}
