package settings

import android.content.Context
import android.content.SharedPreferences
import app.ads.callbacks.ConfigUtils

// Small settings kept in the app's SharedPreferences.
object AppPrefs {
    object Keys {
        @JvmStatic
        fun adMode(): String = "ad_mode"

        @JvmStatic
        fun adsRemoved(): String = "ads_removed"
    }

    @JvmStatic
    val store: SharedPreferences
        get() = ConfigUtils.getAppContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getIntFrom(prefs: SharedPreferences, key: String): Int = prefs.getInt(key, 0)

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = store.getInt(key, defaultValue)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = store.getBoolean(key, defaultValue)
}
