package app.ads2

import android.os.Bundle
import app.analytics.AnalyticsManager
import app.datastore.SettingsStore
import app.flow.PreferenceKeyFlow
import util.AppUtils.Companion.logEvent
import app.lifecycle.LifecycleScopeHelper
import app.util2.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import photoeditor.backgrounderaser.cutandpastephotos.MyApp

suspend fun startupEventCoroutine(app: MyApp) {
    delay(1000L)

    // Runs only once: skip if the event was already logged
    val key = SettingsStore.Keys.startupEventLoggedKey.value
    val data = SettingsStore.dataStore(SettingsStore.context).data
    if (LifecycleScopeHelper.firstValue(PreferenceKeyFlow(data, key)) == true) return

    var state = AnalyticsManager.resolveState()
    var attempts = 0

    // Wait for the state to resolve, at most five more tries
    while (state == -1 && attempts < 5) {
        delay(1000L)
        state = AnalyticsManager.resolveState()
        attempts++
    }

    // Map the resolved state to a value and log it
    val value = when (state) {
        -1 -> AppUtils.decodeText("", "")
        0 -> AppUtils.decodeText("", "")
        else -> {
            AppUtils.decodeText("", "")
        }
    }

    val event = AppUtils.decodeText("", "")
    val bundle = Bundle().apply {
        putString(AppUtils.decodeText("", ""), value)
        putString(AppUtils.decodeText("", ""), value)
    }

    logEvent(app, event, bundle, true)
    FirebaseAnalytics.getInstance(app).setUserProperty(AppUtils.decodeText("", ""), value)

    SettingsStore.setValue(SettingsStore.Keys.startupEventLoggedKey.value, true)
}
