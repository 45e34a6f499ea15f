/*
 * Builds the path of the face-detection model file in the cloud cache root, then runs
 * FilterFacePicCoroutine on the IO dispatcher with that file, the view model, the model folder and
 * the list to fill.
 */
package app.viewmodel

import android.net.Uri
import app.ads.callbacks.CloudResourceManager
import app.datastore.PhotoItem
import app.datastore.StoragePaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun facePicListCoroutine(
    viewModel: ImageChooseViewModel,
    state: ArrayList<PhotoItem>
) {
    // Double-checked creation under the class lock, so only one CloudResourceManager is made even
    // when callers race.
    if (CloudResourceManager.instance == null) {
        synchronized(CloudResourceManager::class.java) {
            if (CloudResourceManager.instance == null) {
                CloudResourceManager.instance = CloudResourceManager()
            }
        }
    }
    val rootPath = CloudResourceManager.getCacheRoot(viewModel.appContext)
    val modelPath = StoragePaths.getChildPath(rootPath, "model")
    val file = File(modelPath, "face_det_thumb.model")
    withContext(Dispatchers.IO) {
        // Runs inside withContext, so this function suspends until the filtering finishes.
        FilterFacePicCoroutine(file,viewModel,modelPath,state).invoke(this)
    }
}
