/*
 * Puts a prediction request on the view model's URL queue. The lambda gives enqueueRequest the
 * engine's reply, the error text of a failed call, or null when no engine has loaded.
 */
package app.viewmodel

import app.concurrent.MultiCodec
import app.datastore.StoragePaths
import app.config.AdConfigHelper
import app.queue.enqueueRequest

class PreciseImageRequestJob(private val viewModel: ImageCutoutVM, private val req: Map<String, String>) {
    suspend fun run() {
        enqueueRequest(viewModel.urlQueue, viewModel.appContext) {
            val engine = viewModel.modelLazy.value
            if (engine == null) {
                null
            } else {
                // The base URL is read from remote config only while the cache is empty, so later
                // calls reuse the stored value.
                if (StoragePaths.cloudResUrlCache.isEmpty()) {
                    StoragePaths.cloudResUrlCache = AdConfigHelper.getRemoteConfigString("precise_url", "https://ts2.photoapi.example")
                }
                val url = MultiCodec.concatPair(StoragePaths.cloudResUrlCache, "/cutpaste/eraser/predict/v2/")
                // a request that fails is answered by its error, which CutResponseHandler reports (sendErrorMsg)
                try { engine.predict(url, req) } catch (e: java.io.IOException) { e.toString() } catch (e: retrofit2.HttpException) { e.toString() }
            }
        }
    }
}
