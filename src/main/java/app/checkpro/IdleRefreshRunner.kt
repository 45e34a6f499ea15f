/*
 * Refreshes the stored expiry from the server without the mutex or cache that
 * CheckFromServerFunction uses. An inactive or failed result changes nothing.
 */
package app.checkpro

import app.checkpro.CheckProManager.logEvent
import app.checkpro.CheckProManager.checkFromServer as requestStatus
import app.checkpro.CheckProManager.store

/**
 * 后台刷新：如果本地有凭证，向服务器查询，若仍有效则更新本地过期时间。
 */
internal class IdleRefreshRunner {
    suspend fun run() {
        try {
            val purchase = store.loadSubscription() ?: return
            // Request errors become null and end the run without being logged.
            val status = runCatching { requestStatus(purchase) }.getOrNull() ?: return
            if (status.active) store.prefs.edit().putLong("expiry_ms", status.expiryTimeMillis).apply()
        } catch (e: Throwable) {
            logEvent("scheduleIdleRefresh_error: ${e.message}")
        }
    }
}
