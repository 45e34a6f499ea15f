/*
 * Saves a bitmap on the IO dispatcher and reports the outcome twice: in the caller's BooleanRef,
 * and as a PasteResult posted to uiState together with the target path or URI. The bitmap is
 * recycled afterwards, so callers must not use it again.
 */
package app.viewmodel

import android.graphics.Bitmap
import android.os.Build
import app.ads.callbacks.SaveUtils
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.util3.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun savePasteCoroutine(type: String?, useInternalStorage: Boolean, viewModel: ImageCutoutVM, resultHolder: Ref.BooleanRef, bitmap: Bitmap?) {
    withContext(Dispatchers.IO) {
        // Templates may go to the app's own storage dir, everything else to the shared gallery
        val imageUri: String = if (type == "template" && !SettingsStore.initDefaults() && !useInternalStorage) {
            val outputPath = StoragePaths.getStorageDir(viewModel.appContext)
            val dirFile = File(outputPath)
            // A plain file occupying the directory name is deleted so mkdirs can create the
            // folder.
            if (dirFile.exists() && !dirFile.isDirectory) {
                dirFile.delete()
            }
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
            FileUtils.createFileName("$outputPath/Retouch_", ".png")
        } else if (Build.VERSION.SDK_INT >= 30) {
            SaveUtils.insertImageUri(viewModel.appContext, "Photo paste").toString()
        } else {
            val outputPath = StoragePaths.photoPasteDir
            val dirFile = File(outputPath)
            if (dirFile.exists() && !dirFile.isDirectory) {
                dirFile.delete()
            }
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
            FileUtils.createFileName("$outputPath/Retouch_", ".png")
        }
        val saveSuccess = SaveUtils.saveBitmap(viewModel.appContext, bitmap, imageUri)
        resultHolder.element = saveSuccess
        viewModel.uiState.postValue(PasteResult(saveSuccess, imageUri))
        bitmap?.recycle()
    }
}
