package app.viewmodel

import app.ads.callbacks.CloudResourceManager
import app.datastore.StoragePaths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class LoadSampleImagesCoroutine(private val viewModel: SearchImageViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val target = viewModel
        // Create the shared resource manager on first use
        if (CloudResourceManager.instance == null) {
            synchronized(CloudResourceManager::class.java) {
                if (CloudResourceManager.instance == null) {
                    CloudResourceManager.instance = CloudResourceManager()
                }
            }
        }
        val rootDir = CloudResourceManager.getCacheRoot(viewModel.appContext)
        val basePath = StoragePaths.resolveDir(rootDir, "cloudResJson")
        val jsonFileName = "/online_image_type.json"
        val resolvedPath = File(basePath + jsonFileName).absolutePath
        withContext(Dispatchers.IO) { target.readSearchJson(resolvedPath) }
    }
}
