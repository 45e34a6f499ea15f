package app.ads.callbacks

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import app.ads2.InstallReferrerHandler
import util.AppUtils.Companion.logEvent
import app.datastore.SettingsStore
import dialog.listener.DialogCallback
import kotlinx.coroutines.cancel
import com.google.firebase.analytics.FirebaseAnalytics
import dialog.ControllerDialogFragment
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity

class ReferrerCallback(val target: Any) : DialogCallback, com.android.installreferrer.api.InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val handler = target as InstallReferrerHandler
        if (responseCode == 0) {
            val context = handler.context
            val client = handler.client
            if (client.isReady()) {
                handler.retryPending = false
                try {
                    val referrer = client.installReferrer.installReferrer
                    if (referrer != null && referrer.isNotEmpty()) {
                        SettingsStore.setValue(SettingsStore.Keys.installReferrerKey.value, true)
                        val status = if (referrer.contains(app.util2.AppUtils.decodeText("", ""), false)) {
                            app.util2.AppUtils.decodeText("", "")
                        } else {
                            app.util2.AppUtils.decodeText("", "")
                        }
                        FirebaseAnalytics.getInstance(context).setUserProperty(app.util2.AppUtils.decodeText("", ""), status)
                        val params2 = Bundle()
                        params2.putString(app.util2.AppUtils.decodeText("", ""), status)
                        params2.putString(app.util2.AppUtils.decodeText("", ""), status)
                        logEvent(context, app.util2.AppUtils.decodeText("", ""), params2, true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            handler.scope.cancel()
            try {
                client.endConnection()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            InstallReferrerHandler.handleReferrer(handler)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        InstallReferrerHandler.handleReferrer(target as InstallReferrerHandler)
    }

    override fun onViewClick(id: View, dialogFragment: ControllerDialogFragment?) {
        when (id.id) {
            R.id.tv_exit -> {
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss()
                }
            }
            R.id.tv_rate -> {
                val activity = target as GenerateActivity
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                if (activeNetwork != null) {
                    val caps = cm.getNetworkCapabilities(activeNetwork)
                    if (caps != null &&
                        (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
                    ) {
                        if (dialogFragment != null) {
                            dialogFragment.dismissAllowingStateLoss()
                        }
                        GenerateActivity.startGenerate(activity)
                    }
                }
            }
        }
    }
}
