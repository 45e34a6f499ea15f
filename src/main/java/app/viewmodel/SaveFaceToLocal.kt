/*
 * Moves a generated face image into the app files directory and keeps that directory small. On the
 * IO dispatcher it decodes the source and, unless the source already lives in that directory,
 * deletes the first file there whose pixels match it. The source is then moved to a new Retouch_
 * PNG name, and that path is posted to savedPaths. Afterwards the oldest file is deleted if more
 * than four remain.
 */
package app.viewmodel

import android.graphics.BitmapFactory
import app.datastore.StoragePaths
import app.util3.FileUtils
import app.util3.Logger2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves the face image at [filePath] into the app files directory, deleting an identical earlier
 * copy there, and prunes the directory once it holds more than four files.
 */
internal class SaveFaceToLocal(
    private val filePath: String,
    private val viewModel: GenerateVM,
) {

    suspend fun run() = withContext(Dispatchers.IO) {
        val appFilesDir: String
        val res: String
        val matchedFile: File?
        if (filePath.isNotEmpty()) {
            appFilesDir = StoragePaths.getAppFilesDir(viewModel.appContext, isSave = false)
            val directory1 = File(appFilesDir)
            if (directory1.exists() && !directory1.isDirectory)
                directory1.delete()
            if (!directory1.exists()) {
                directory1.mkdirs()
            }
            res = FileUtils.createFileName(appFilesDir + "/Retouch_", ".png")
            val newFile = File(res)
            val parentFile = newFile.parentFile
            var deleted = false
            try {
                val bitmap = BitmapFactory.decodeFile(filePath)
                // matchedFile is the source's parent directory. The duplicate scan is skipped when
                // that is the target directory, so the source itself is never found and deleted as
                // a duplicate.
                matchedFile = File(filePath).parentFile
                var matchMatched: File? = null
                if (matchedFile?.absolutePath != parentFile?.absolutePath) {
                    val parentFileList = parentFile?.listFiles()
                    val length = parentFileList?.size ?: 0
                    var i = 0
                    while (true) {
                        if (i < length) {
                            val file1 = parentFileList!![i]
                            val parentPath = file1.absolutePath
                            val decodeFile = BitmapFactory.decodeFile(parentPath)
                            // sameAs runs only when both bitmaps decoded to a live, non-empty
                            // image; an unreadable file counts as no match.
                            val equals =
                                if (decodeFile != null && !decodeFile.isRecycled && decodeFile.width > 0 && decodeFile.height > 0 && bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0)
                                    decodeFile.sameAs(bitmap)
                                else
                                    false
                            if (equals) {
                                matchMatched = file1
                                break
                            } else {
                                i++
                            }
                        } else {
                            deleted = false
                            break
                        }
                    }
                    if (matchMatched != null) {
                        deleted = matchMatched.delete()
                    }
                }
                // The posted path is res, the new location. Nothing is posted when the move
                // returns false or decoding runs out of memory.
                val success2 = FileUtils.moveFile(File(filePath), File(res))
                if (success2) {
                    val move = File(filePath)
                    deleted = move.delete()
                    viewModel.savedPaths.postValue(res)
                }
            } catch (err: OutOfMemoryError) {
                Logger2.log("GenerateVM SaveFace", "OutOfMemoryError")
            }
            Logger2.log("GenerateVM SaveFace", "isDel---$deleted")
            val folder3 = parentFile?.listFiles()?.toList() ?: emptyList()
            val fileList3 = folder3.sortedWith(Comparator { f1, f2 ->
                f1.lastModified().compareTo(f2.lastModified())
            })
            // Only one file is removed per call: with six files by modification time, the oldest
            // is deleted and five remain.
            if (fileList3.size > 4) {
                fileList3.first()?.delete()
            }
        }
    }
}
