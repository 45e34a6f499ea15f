package app.analytics2

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.ads.callbacks.AppValueProvider
import app.ads2.AdUtils
import app.ads2.AdConfig2.Companion as ConfigHelper
import app.ads2.DelayedAdLoad
import app.ads2.NativeAdProvider
import app.ads2.RewardAdProvider
import app.analytics.AnalyticsManager
import app.analytics.DeviceInfo
import app.datastore.SettingsStore
import app.listeners.ActionRunnable
import app.util2.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import org.json.JSONObject
import photoeditor.backgrounderaser.cutandpastephotos.MyApp

object AnalyticsBridge {
    var reporter: AnalyticsSender? = null
    var engine: io.flutter.embedding.engine.FlutterEngine? = null
    var app: MyApp? = null
    var config: ConfigHelper? = null
    val defaultValue = AppUtils.decodeText("", "")

    // Tracking
    val sentProperties = mutableMapOf<String, String>()
    val storedValues = mutableMapOf<String, String>()

    // When the flag key is set, every other string entry is applied as a user property
    fun handleRemoteConfig(application: Application, json: JSONObject): Boolean {
        return try {
            val key = AppUtils.decodeText("", "")
            val hasKey = json.optBoolean(key)

            if (hasKey) {
                val iterator = json.keys()
                while (iterator.hasNext()) {
                    val k = iterator.next()
                    if (k == key) continue
                    val value = json.opt(k)
                    if (value is String) {
                        setUserProperty(application, k, value)
                        if (config?.isTablet() != true) Log.e(AppUtils.decodeText("", ""), k + "=" + value)
                    }
                }
            }
            hasKey
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // Events
    fun dispatchEvent(type: String, params: String?) {
        val analyticsSender = reporter ?: return
        try {
            analyticsSender.mainHandler.post(
                ActionRunnable(analyticsSender, type, params, 1)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUserProperty(context: Context, property: String, value: String) {
        try {
            val allowDuplicate = property == AppUtils.decodeText("", "")
            val existingValue = sentProperties[property]
            if (allowDuplicate && property in sentProperties &&
                existingValue == AppUtils.decodeText("", "")
            ) return
            sentProperties[property] = value
            FirebaseAnalytics.getInstance(context).setUserProperty(property, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    object FlutterMethodHandler : MethodCallHandler {
        fun getDeviceValue(query: String): String {
            fun getDeviceInfo(): String {
                val info = mutableListOf<String>()
                val context = app ?: return info.joinToString(AppUtils.decodeText("", ""))
                val resolvedIsTablet = config?.isTablet()?.toString() ?: AppUtils.decodeText("", "")
                info.add(resolvedIsTablet)

                val isPro = DeviceInfo.isEnabled().toString()
                info.add(isPro)

                val isLoaded = try {
                    val telephonyManager = context.getSystemService(AppUtils.decodeText("", "")) as TelephonyManager
                    telephonyManager.simState !in intArrayOf(
                        TelephonyManager.SIM_STATE_ABSENT,
                        TelephonyManager.SIM_STATE_UNKNOWN,
                        TelephonyManager.SIM_STATE_NOT_READY
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }.toString()
                info.add(isLoaded)

                info.add(AppUtils.decodeText("", ""))
                info.add(context.resources.getInteger(2131361808).toString())
                info.add(AnalyticsManager.resolveState().toString())
                info.add(DeviceInfo.getDeviceId(context).ifEmpty { AppUtils.decodeText("", "") })

                info.add(DeviceInfo.getValue(context, config?.getConfigValue(app, AppUtils.decodeText("", ""))).ifEmpty { AppUtils.decodeText("", "") })

                info.add(if (AnalyticsManager.savedValue.length > 0) AppUtils.decodeText("", "") else AppUtils.decodeText("", ""))
                info.add(AppUtils.decodeText("", ""))

                return info.joinToString(AppUtils.decodeText("", ""))
            }

            fun getDeviceValue(variableName: String): String {
                return if (variableName == AppUtils.decodeText("", "")) getDeviceInfo()
                else if (variableName == AppUtils.decodeText("", "")) DeviceInfo.getUserAgent()
                else if (variableName.contains(AppUtils.decodeText("", ""))) variableName.split(AppUtils.decodeText("", ""))
                    .map { key -> config?.getConfigValue(app, key)?.ifEmpty { defaultValue } ?: defaultValue }
                    .joinToString(AppUtils.decodeText("", ""))
                else config?.getConfigValue(app, variableName)?.ifEmpty { defaultValue } ?: defaultValue
            }
            return try {
                getDeviceValue(query)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        fun logEvent(eventJson: String) {
            try {
                val context = app ?: return

                val json = JSONObject(eventJson)

                if (handleRemoteConfig(context, json)) return

                var name = ""
                val parameters = Bundle()
                val iterator = json.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val value = json.opt(key) ?: continue

                    if (key == AppUtils.decodeText("", "") && value is String) {
                        name = value
                    } else when (value) {
                        is String -> parameters.putString(key, value)
                        is Int -> parameters.putInt(key, value)
                        is Long -> parameters.putLong(key, value)
                        is Double -> parameters.putDouble(key, value)
                        is Boolean -> parameters.putBoolean(key, value)
                    }
                }

                if (name.length > 0) {
                    FirebaseAnalytics.getInstance(context).logEvent(
                        name,
                        parameters
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun requestAd(unitId: String) {
            val application = app ?: return
            if (config == null) return
            val activity = AdUtils.activity as? BaseActivity ?: return

            if (SettingsStore.initDefaults()) {
                activity.lifecycleScope.launch { DelayedAdLoad(unitId) }
            } else if (unitId == RewardAdProvider.getAdUnitId(application)) {
                AdUtils.initialize(application.applicationContext, AppValueProvider(activity, 13))
            } else if (unitId == NativeAdProvider.getAdUnitId(application)) {
                AdUtils.initialize(application.applicationContext) { NativeAdProvider.load(activity.applicationContext) }
            }
        }
    }
}
