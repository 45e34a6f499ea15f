/*
 * On the IO dispatcher, saves the bitmap under a retouch file name in the app storage directory.
 * It then posts a SaveImageBean holding the save result and the file's display name to
 * resultState.
 */
package app.viewmodel

import android.graphics.Bitmap
import app.ads.callbacks.SaveUtils
import app.bean.SaveImageBean
import app.datastore.StoragePaths
import app.util3.UriUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveAiCutTmpJob(private val viewModel: ImageCutoutVM, private val bitmap: Bitmap) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            val filePath = SaveUtils.prepareRetouchFileName(StoragePaths.getStorageDir(viewModel.appContext))
            val ok = SaveUtils.saveBitmap(viewModel.appContext, bitmap, filePath)
            val bean = SaveImageBean(ok, UriUtils.getDisplayName(viewModel.appContext, UriUtils.toUri(filePath)))
            viewModel.resultState.postValue(bean)
        }
    }
}
