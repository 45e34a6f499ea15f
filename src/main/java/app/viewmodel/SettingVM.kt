/*
 * View model holding a bounded queue for verification-code requests and an API client created on
 * first use.
 */
package app.viewmodel

import android.app.Application
import app.api.ApiService
import app.queue.BoundedQueue

class SettingVM :  BaseViewModel {
    constructor(app: Application) : super(app) {

    }

    val codeChannel: BoundedQueue<String> = BoundedQueue(15, 0)

    @JvmField
    var repo: app.jobs.ClearableCallback? = null

    /**
     * Built on first access without locking; create may give null, which verifyCodeCoroutine
     * handles by skipping the call.
     */
    val apiClient: kotlin.Lazy<ApiService?> = lazy(LazyThreadSafetyMode.NONE) {
        ApiService.create()
    }

}
