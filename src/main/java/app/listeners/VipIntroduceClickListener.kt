package app.listeners

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bean.AnalyticsEvent
import app.datastore.SettingsStore
import dialog.ControllerDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dialog.listener.DialogCallback
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import app.util2.AppUtils.decodeText
import subscription.ProManager
import app.toast.ToastUtils
import app.analytics.EventLogger

internal class VipIntroduceClickListener(
    private val activity: VipIntroduceActivity,
) : DialogCallback {

    override fun onViewClick(v: View, dialog: ControllerDialogFragment?) {
        when (v.id) {
            R.id.tv_try -> {
                SettingsStore.setValue(
                    SettingsStore.Keys.KEY_TRY_COUNT,
                    SettingsStore.getInt(SettingsStore.Keys.KEY_TRY_COUNT, 0) + 1
                )
                activity.openVip()
            }

            R.id.btnSubAnnually -> {
                val cm = activity.getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                if (activeNetwork != null) {
                    val caps = cm.getNetworkCapabilities(activeNetwork)
                    if (caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || caps.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET
                        ) || caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || caps.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI_AWARE
                        ))
                    ) {
                        EventLogger.log(
                            AnalyticsEvent.Pro_Click,
                            decodeText("", "")
                        )
                        activity.isPurchased = true
                        if (ProManager.instance == null) {
                            synchronized(ProManager::class.java) {
                                if (ProManager.instance == null) {
                                    ProManager.instance = ProManager(activity)
                                }
                            }
                        }
                        val productDetailsMap = ProManager.instance!!.productDetailsMap
                        activity.productDetails =
                            productDetailsMap[decodeText("", "")]
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            activity.trialDialogDelayJob()
                        }
                        dialog?.dismissAllowingStateLoss()
                        return
                    }
                }
                ToastUtils.show(activity.getString(R.string.current_no_network))
            }
        }
    }
}
