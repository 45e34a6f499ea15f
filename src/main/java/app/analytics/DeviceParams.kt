package app.analytics

import android.content.Context

/** The device and app details gathered for analytics requests, and who waits for the advertising id. */
object DeviceParams {
    val params = HashMap<String, String>()

    /** Someone waits for the details: onReady runs once the advertising id is in. */
    var ready = false

    var onReady: (() -> Any?)? = null

    fun deviceId(context: Context): String = DeviceInfo.getDeviceId(context)
}
