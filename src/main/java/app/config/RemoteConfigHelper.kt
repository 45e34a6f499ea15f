package app.config

import android.content.Context

object RemoteConfigHelper {
    @JvmStatic
    fun getCommonRemoteConfigString(context: Context?, name: String?, key: String, defaultValue: String): String =
        AdConfigHelper.getCommonRemoteConfigString(context, name, key, defaultValue)

    // Form without a context; the last argument only names the call site.
    @JvmStatic
    fun getCommonRemoteConfigString(name: String?, key: String, defaultValue: String, caller: String = ""): String =
        AdConfigHelper.getCommonRemoteConfigString(null, name, key, defaultValue)
}
