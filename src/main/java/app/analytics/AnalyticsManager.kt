package app.analytics

import android.content.Context
import android.content.SharedPreferences
import app.util.SerializerUtils
import app.util2.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import java.util.Locale
import kotlin.concurrent.thread

object AnalyticsManager {

    val primaryTag = AppUtils.decodeText("", "")
    val secondaryTag = AppUtils.decodeText("", "")

    var state = -1
    var userId = ""
    var appName = ""
    val initialValue = ""
    val currentValue = ""
    val savedValue get() = userId

    var prefs: SharedPreferences? = null
    var prefsEditor: SharedPreferences.Editor? = null

    fun updateUserId(context: Context, newId: String) {
        val result = newId.ifEmpty { AppUtils.decodeText("", "") }
        userId = result
        getEditor(context).putString(AppUtils.decodeText("", ""), result).apply()

        val type = SerializerUtils.classifyType(newId)

        // State 3 is never overwritten by a newly classified id.
        if (state != 3) {
            state = type
            getEditor(context).apply {
                putInt(AppUtils.decodeText("", ""), type)
            }.apply()
        }
    }

    fun normalizedValue(): String = try {
        "".lowercase(Locale.ROOT)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    // Maps the known tags to a state code, falling back to the stored state.
    fun resolveState(): Int {
        when {
            currentValue.contains(primaryTag, false) -> return 2
            normalizedValue().contains(
                primaryTag,
                false
            ) -> return 2
            currentValue.contains(
                AppUtils.decodeText(
                    "",
                    ""
                ),
                false
            ) -> return 4
            normalizedValue().contains(
                AppUtils.decodeText(
                    "",
                    ""
                ),
                false
            ) -> return 4
            currentValue.contains(
                secondaryTag,
                false
            ) -> return 7
            normalizedValue().contains(
                secondaryTag,
                false
            ) -> return 7
        }
        return state
    }

    fun getEditor(context: Context): SharedPreferences.Editor = prefsEditor ?: getPrefs(context).edit().also { prefsEditor = it }
    fun getPrefs(context: Context): SharedPreferences = prefs ?: context.getSharedPreferences(AppUtils.decodeText("", ""), Context.MODE_PRIVATE).also { prefs = it }

    fun initAnalytics(context: Context) {
        val startTime = System.currentTimeMillis()
        try {
            try {
                FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        task.exception?.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        task.exception?.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
