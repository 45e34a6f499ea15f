/*
 * Unzips a sticker archive on the IO dispatcher, then posts the success flag and the destination
 * folder's name to the sticker view model's unzipResult.
 */
package app.viewmodel

import app.util2.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun unZipStickerCoroutine(
    viewModel: StickerVM, zipFile: File, destination: File
) { // Run on IO thread
    withContext(Dispatchers.IO) {
        val isUnzipped = AppUtils.unzipFile(zipFile, destination)

        // Publish the result
        viewModel.unzipResult.postValue(Pair<Boolean, String>(isUnzipped, destination.name))
    }
}
