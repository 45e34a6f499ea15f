package app.config

import android.content.Context
import android.content.SharedPreferences
import app.ads.callbacks.ConfigUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject

/**
 * Remote config values and the app's own preferences.
 *
 * The "common" getters take (context, name, key, default): with no name, key is a remote config key
 * of its own; with a name, that remote key holds a JSON object and key is read from it. An absent,
 * empty or unreadable value gives the default.
 */
object AdConfigHelper {

    @JvmStatic
    fun getCommonRemoteConfigString(context: Context?, name: String?, key: String, defaultValue: String): String =
        readValue(name, key) ?: defaultValue

    @JvmStatic
    fun getRemoteString(context: Context?, name: String?, key: String, defaultValue: String): String =
        getCommonRemoteConfigString(context, name, key, defaultValue)

    @JvmStatic
    fun format(context: Context?, name: String?, key: String, defaultValue: String): String =
        getCommonRemoteConfigString(context, name, key, defaultValue)

    @JvmStatic
    fun getCommonRemoteConfigLong(context: Context?, name: String?, key: String, defaultValue: Long): Long =
        readValue(name, key)?.trim()?.toLongOrNull() ?: defaultValue

    @JvmStatic
    fun getLong(context: Context?, name: String?, key: String, defaultValue: Long): Long =
        getCommonRemoteConfigLong(context, name, key, defaultValue)

    @JvmStatic
    fun getInt(context: Context?, name: String?, key: String, defaultValue: Int): Int =
        readValue(name, key)?.trim()?.toIntOrNull() ?: defaultValue

    @JvmStatic
    fun getIntConfig(context: Context?, name: String?, key: String, defaultValue: Int): Int =
        getInt(context, name, key, defaultValue)

    // "true" or a non-zero number.
    @JvmStatic
    fun isFeatureEnabled(context: Context?, name: String?, key: String): Boolean {
        val value = readValue(name, key)?.trim() ?: return false
        return value.equals("true", ignoreCase = true) || (value.toLongOrNull() ?: 0L) != 0L
    }

    @JvmStatic
    fun getConfigFlag(context: Context?, name: String?, key: String): Boolean = isFeatureEnabled(context, name, key)

    // A remote config key of its own.
    @JvmStatic
    fun getRemoteConfigString(key: String, defaultValue: String): String = readValue(null, key) ?: defaultValue

    @JvmStatic
    fun getString(key: String?, defaultValue: String): String =
        if (key.isNullOrEmpty()) defaultValue else getRemoteConfigString(key, defaultValue)

    // A string kept in the app's preferences.
    @JvmStatic
    fun getLocalString(key: String, defaultValue: String): String? =
        getPrefs(ConfigUtils.getAppContext()).getString(key, defaultValue)

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = getPrefs(context)

    private fun readValue(name: String?, key: String): String? {
        val remote = FirebaseRemoteConfig.getInstance()
        val value = if (name.isNullOrEmpty()) {
            remote.getString(key)
        } else {
            try {
                val json = JSONObject(remote.getString(name))
                if (json.has(key) && !json.isNull(key)) json.get(key).toString() else ""
            } catch (e: Exception) {
                ""
            }
        }
        return value.ifEmpty { null }
    }
}
