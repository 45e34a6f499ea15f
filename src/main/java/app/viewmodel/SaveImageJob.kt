/*
 * Saves the bitmap on the IO dispatcher and, when an image item is selected, points that item's
 * media info at the new file. It then posts the outcome to resultState and recycles the bitmap.
 */
package app.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import app.ads.callbacks.SaveUtils
import app.bean.SaveImageBean
import app.datastore.PhotoItem
import app.datastore.StoragePaths
import app.editor.ItemHolder
import app.util3.FileUtils
import app.util3.UriUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveImageJob(private val viewModel: ImageCutoutVM, private val bitmap: Bitmap) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            // On API level R and later the target is the string form of the URI from
            // insertImageUri; earlier versions write a file under photoCutDir.
            val filePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                SaveUtils.insertImageUri(viewModel.appContext, "Photo cut").toString()
            } else {
                val dirPath = StoragePaths.photoCutDir
                val dir = java.io.File(dirPath)
                // A plain file occupying the directory path is deleted so that mkdirs can create
                // the directory.
                if (dir.exists() && !dir.isDirectory) {
                    dir.delete()
                }
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                FileUtils.createFileName(dirPath + "/Retouch_", ".png")
            }
            val ok = SaveUtils.saveBitmap(viewModel.appContext, bitmap, filePath)
            // Network or content strings are parsed as URIs directly, while plain file paths go
            // through UriUtils.toUri.
            val fileUri = if (UriUtils.isNetworkUrl(filePath) || UriUtils.isContentUri(filePath)) {
                Uri.parse(filePath)
            } else {
                UriUtils.toUri(filePath)
            }
            var realPath = filePath
            // For URI targets the real path is looked up, so the item's path field does not hold
            // the URI string.
            if (UriUtils.isNetworkUrl(filePath) || UriUtils.isContentUri(filePath)) {
                val inputUri = Uri.parse(filePath)
                realPath = UriUtils.getRealPath(viewModel.appContext, inputUri)
            }
            if (ItemHolder.getInstance().hasSelection()) {
                val selected = ItemHolder.instance.selectedImageItem
                if (selected != null) {
                    val info = PhotoItem(ItemHolder.instance.selectedImageItem?.mediaInfo ?: PhotoItem())
                    info.uri = fileUri
                    info.path = realPath
                    info.height = 0
                    selected.mediaInfo = info
                }
                viewModel.resultState.postValue(SaveImageBean(ok, filePath))
            } else {
                viewModel.resultState.postValue(SaveImageBean(ok, filePath))
            }
            // Recycled after saving, so callers must not draw or reuse this bitmap once the job
            // has run.
            bitmap.recycle()
        }
    }
}
