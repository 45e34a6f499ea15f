package attribution

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import photoeditor.backgrounderaser.cutandpastephotos.MyApp

/**
 * Where the install came from: the referrer's first parameter (key and value) with the id of the
 * app version that read it, plus a token still waiting to be reported.
 */
object AttributionManager {
    var storedId = -1
    var storedKey = ""
    var storedValue = ""
    var pendingToken = ""

    val reporter: Lazy<FirebaseAnalytics> = lazy { FirebaseAnalytics.getInstance(MyApp.appContext) }

    fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("attribution", Context.MODE_PRIVATE)

    fun load(context: Context) {
        pendingToken = prefs(context).getString("pending_token", "") ?: ""
    }

    /** Keeps the referrer's first parameter as the attribution of this install. */
    fun store(context: Context, referrer: String) {
        val pair = referrer.split("&").first().split("=", limit = 2)
        storedId = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        storedKey = pair[0]
        storedValue = pair.getOrElse(1) { "" }
        pendingToken = referrer
        prefs(context).edit().putString("pending_token", referrer).apply()
        AttributionConfig.update(storedKey, storedValue)
    }
}
