/*
 * Asks the server for the stored subscription's status and keeps the result in CheckProManager's
 * cache. While the cache flag stays set, no new request is made. The shared mutex makes concurrent
 * callers wait, after which they read cachedStatus. An active result saves its expiry in prefs,
 * and an inactive one deletes the stored product id, token and expiry. Any throw is logged and
 * turned into null.
 */
package app.checkpro

import app.checkpro.CheckProManager.cacheValid
import app.checkpro.CheckProManager.cachedStatus
import app.checkpro.CheckProManager.mutex as checkFromServerMutex
import app.checkpro.CheckProManager.isAppContextInitialized
import app.checkpro.CheckProManager.logEvent
import app.checkpro.CheckProManager.checkFromServer as requestStatus
import app.checkpro.CheckProManager.store
import kotlinx.coroutines.sync.withLock

/**
 * 调服务器查一次订阅状态 + 缓存结果（带并发锁，失效时删本地凭证）。
 */
internal class CheckFromServerFunction {
    suspend operator fun invoke(): ProStatus? {
        if (!isAppContextInitialized)
            throw IllegalStateException("CheckProManager.init(context, serverUrl) 未调用")
        // With no stored subscription it returns null before taking the lock, and the cache is
        // left untouched.
        val purchase = store.loadSubscription() ?: return null
        return try {
            checkFromServerMutex.withLock {
                if (cacheValid) {
                    cachedStatus
                } else {
                    // The flag is set before the request, so callers queued on the mutex reuse
                    // this result instead of requesting again.
                    cacheValid = true
                    logEvent("checkFromServer")
                    val status = requestStatus(purchase)
                    if (status != null) {
                        if (status.active) {
                            logEvent("checkFromServer_active")
                            store.prefs.edit().putLong("expiry_ms", status.expiryTimeMillis).apply()
                        } else {
                            logEvent("checkFromServer_inactive")
                            store.prefs.edit().remove("product_id").remove("purchase_token").remove("expiry_ms").apply()
                        }
                    }
                    cachedStatus = status
                    status
                }
            }
        } catch (e: Throwable) {
            logEvent("checkFromServer_error: ${e.message}")
            null
        }
    }
}
