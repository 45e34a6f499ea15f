package app.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.datastore.SettingsStore

/** Device values that the Flutter side asks for. */
object DeviceInfo {
    /** Whether the user has pro (no ads). */
    fun isEnabled(): Boolean = SettingsStore.initDefaults()

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The system setting named [name], or "" when there is none. */
    fun getValue(context: Context, name: String?): String =
        if (name.isNullOrEmpty()) "" else Settings.System.getString(context.contentResolver, name) ?: ""

    fun getUserAgent(): String = System.getProperty("http.agent") ?: ""
}
