package app.queue

import android.content.Context
import app.ads.callbacks.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

/**
 * Runs a request on the IO dispatcher when the network is up and puts its non-null answer into
 * queue (dropped when the queue is full). A failing request is printed and gives nothing. Returns
 * whether an answer came.
 */
suspend fun <T> enqueueRequest(queue: Channel<T>, context: Context, block: suspend () -> T?): Boolean {
    if (!NetworkUtils.isNetworkAvailable(context)) return false
    val result = try {
        withContext(Dispatchers.IO) { block() }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    if (result != null) queue.trySend(result)
    return result != null
}
