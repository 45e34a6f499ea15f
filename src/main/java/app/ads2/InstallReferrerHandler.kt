package app.ads2

import android.content.Context
import android.os.Bundle
import app.ads.callbacks.ReferrerCallback
import app.datastore.SettingsStore
import app.report.EventReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.MyApp

internal class InstallReferrerHandler(app: MyApp) {
    val context: Context = app.applicationContext
    val client: com.android.installreferrer.api.InstallReferrerClient = com.android.installreferrer.api.InstallReferrerClient.newBuilder(app).build()
    val scope =
        CoroutineScope(kotlinx.coroutines.SupervisorJob() + Dispatchers.Main)
    var retryPending: Boolean = true

    // The first call schedules one delayed reconnect; any later call only reports an event.
    fun retry() {
        if (!retryPending) {
            val eventName = app.util2.AppUtils.decodeText("", "")
            val bundle = Bundle().apply {
                putString(app.util2.AppUtils.decodeText("", ""), app.util2.AppUtils.decodeText("", ""))
                putString(app.util2.AppUtils.decodeText("", ""), app.util2.AppUtils.decodeText("", ""))
            }
            EventReporter.logEvent(context, eventName, bundle, true)
        } else {
            retryPending = false
            scope.launch {
                delay(10000L)
                if (!SettingsStore.getBoolean(SettingsStore.Keys.installReferrerReported, false)) {
                    client.startConnection(ReferrerCallback(this@InstallReferrerHandler))
                }
            }
        }
    }

    companion object {
        /** The referrer service failed or went away: try again later (see [retry]). */
        fun handleReferrer(handler: InstallReferrerHandler) = handler.retry()
    }
}
