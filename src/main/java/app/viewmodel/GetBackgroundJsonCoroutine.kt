/*
 * Builds the path of the cached background JSON under the cloud resource cache root, then parses
 * it on the IO dispatcher. Parsing posts the result to the view model's backgrounds.
 */
package app.viewmodel

import app.ads.callbacks.CloudResourceManager
import app.datastore.StoragePaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getBackgroundJsonCoroutine(viewModel: BackgroundViewModel) {
    // Make sure the shared instance exists before resolving the cache root
    if (CloudResourceManager.instance == null) {
        // Double-checked creation under the class lock keeps concurrent callers from building two
        // instances.
        synchronized(CloudResourceManager::class.java) {
            if (CloudResourceManager.instance == null) {
                CloudResourceManager.instance = CloudResourceManager()
            }
        }
    }
    val cacheRoot = CloudResourceManager.getCacheRoot(viewModel.appContext)
    val path = StoragePaths.joinPath(cacheRoot, "cloudResJson") + "/background_data.json"
    val jsonFilePath = path
    withContext(Dispatchers.IO) {
        readJsonFromFileCoroutine(jsonFilePath, viewModel)
    }
}
