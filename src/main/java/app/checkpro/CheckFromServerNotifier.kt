/*
 * Runs the server check on Dispatchers.IO, then passes the status, which may be null, to the
 * callback back in the caller's coroutine context.
 */
package app.checkpro

import callback.StatusCallback
import app.checkpro.CheckProManager.logEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程请求，回调不投递主线程，callback 异常被捕获。
 */
internal class CheckFromServerNotifier(private val callback: StatusCallback) {
    suspend fun run() {
        val status = withContext(Dispatchers.IO) {
            CheckFromServerFunction().invoke()
        }
        // A throwing callback is only logged.
        try {
            callback.onResult(status)
        } catch (e: Throwable) {
            logEvent("callbackError: ${e.message}")
        }
    }
}
