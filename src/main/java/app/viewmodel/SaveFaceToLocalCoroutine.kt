package app.viewmodel

import android.graphics.Bitmap
import app.ads.callbacks.SaveUtils
import app.datastore.StoragePaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null bitmap does nothing and publishes nothing. The file name is published only when the save
 * succeeds.
 */
internal suspend fun saveFaceToLocalCoroutine(
    bitmap: Bitmap?,
    viewModel: ImageChooseViewModel
) { // Save the bitmap on the IO thread
    withContext(Dispatchers.IO) {
        if (bitmap != null) {
            val appFilesDir = StoragePaths.getAppFilesDir(viewModel.appContext, true)

            // Prepare the name
            val fileName = SaveUtils.prepareRetouchFileName(appFilesDir)

            // Save the bitmap under that name
            val isSaved = SaveUtils.saveBitmap(viewModel.appContext, bitmap, fileName)

            // Publish the saved file name
            if (isSaved) {
                viewModel.messages.postValue(fileName)
            }
        }
    }
}
