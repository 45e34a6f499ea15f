package util

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** The daily-active-user report that AppUtils.logEvent sends at most every ten minutes. */
object LazyInitializer {
    /** When the last report was sent; -1 before the first one. */
    @JvmField
    var lastDauTime = -1L

    /** Logs the event [name] with no parameters; true once it is handed to analytics. */
    @JvmStatic
    fun reportEvent(context: Context, name: String): Boolean {
        FirebaseAnalytics.getInstance(context).logEvent(name, null)
        return true
    }
}
