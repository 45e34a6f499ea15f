/*
 * Picks a destination for the face-swap bitmap, writes it on the IO dispatcher and posts a
 * SaveImageResult to the view model's result LiveData. The destination is the StoragePaths storage
 * directory only when SettingsStore.initDefaults() and internalOnly are both false. Otherwise it
 * is a media-store URI on API 30 and above, or a Retouch_ PNG in the face-swap album below that.
 * The caller's BooleanRef receives the save outcome and can be read once run returns.
 */
package app.viewmodel

import android.graphics.Bitmap
import android.os.Build
import app.ads.callbacks.SaveUtils
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.util3.FileUtils
import kotlin.jvm.internal.Ref
import java.io.File
import kotlinx.coroutines.withContext

/**
 * Saves the face-swap bitmap either to the app storage directory or to the public face-swap album,
 * then reports the outcome through the view model.
 */
internal class SaveFaceSwapImage(
    private val internalOnly: Boolean,
    private val viewModel: GenerateVM,
    private val bitmap: Bitmap?,
    private val savedFlag: Ref.BooleanRef,
) {

    suspend fun run() = withContext(kotlinx.coroutines.Dispatchers.IO) {
        // A null, recycled or zero-sized bitmap saves nothing and makes no file or media-store
        // entry; the failure is posted.
        if (bitmap == null || bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) {
            viewModel.result.postValue(SaveImageResult(false, ""))
            return@withContext
        }
        val internal: kotlin.Boolean = SettingsStore.initDefaults()
        val filePath: kotlin.String
        val albumPath: String
        var file: File
        // If either flag is true, the image skips the storage directory and goes down one of the
        // two album branches below.
        if (!internal && !internalOnly) {
            val gen: kotlin.String = StoragePaths.getStorageDir(viewModel.appContext)
            file = File(gen)
            // A plain file sitting at the directory path is deleted first, so mkdirs can create
            // the directory in its place.
            if (file.exists() && !file.isDirectory)
                file.delete()
            if (!file.exists()) {
                file.mkdirs()
            }
            filePath = FileUtils.createFileName(gen + "/Retouch_", ".png")
        } else if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and above, filePath is the string form of the inserted URI rather than a
            // file path, and saveBitmap receives it unchanged.
            filePath =
                SaveUtils.insertImageUri(viewModel.appContext, "Face Swap").toString()
        } else {
            albumPath = StoragePaths.faceSwapDir
            file = File(albumPath)
            if (file.exists() && !file.isDirectory)
                file.delete()
            if (!file.exists()) {
                file.mkdirs()
            }
            filePath = FileUtils.createFileName(albumPath + "/Retouch_", ".png")
        }

        if (bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
            val savedResult =
                SaveUtils.saveBitmap(viewModel.appContext, bitmap, filePath)
            savedFlag.element = savedResult
            val imageResult = SaveImageResult(savedResult, filePath)
            viewModel.result.postValue(imageResult)
        }
    }
}
