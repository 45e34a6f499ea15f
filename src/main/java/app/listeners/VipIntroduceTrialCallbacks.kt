package app.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.FrameLayout
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import app.cutout.OverlayListener
import app.cutout.OverlayPanelFragment
import app.datastore.SettingsStore
import app.ads.callbacks.TextHighlighter
import app.toast.ToastUtils
import app.util2.AppUtils.decodeText
import app.navigation.Checks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import subscription.ProManager

class VipIntroduceTrialCallbacks(private val activity: VipIntroduceActivity) : OverlayListener {

    override fun attachOverlay(view: View?, parent: FrameLayout?) {
    }

    override fun showOverlay(view: View?, parent: FrameLayout?) {
        SettingsStore.setValue(
            SettingsStore.Keys.trialDialogCount,
            SettingsStore.getInt(SettingsStore.Keys.trialDialogCount, 0) + 1
        )
        activity.showTrialDialog()
    }

    override fun hideOverlay(view: View?, parent: FrameLayout?) {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.activeNetwork?.let { network ->
            val capabilities = connectivityManager.getNetworkCapabilities(network)

            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
            ) {
                EventLogger.logEvent(AnalyticsEvent.Pro_Click, decodeText("", ""))
                activity.proClicked = true
                Checks.popOptionsFragment(activity, OverlayPanelFragment::class.java)
                activity.productDetails = ProManager.getInstance(activity)!!.productDetailsMap[decodeText("", "")]

                activity.lifecycleScope.launch(Dispatchers.IO) {
                    delay(2000)

                    withContext(Dispatchers.Main) {
                        if (activity.getVb().frame3.visibility == View.VISIBLE) {
                            activity.closeTrialDialog()
                            ProManager.getInstance(activity)!!.launchPurchase(
                                activity,
                                sku = decodeText("", ""),
                                autoLoadProducts = true
                            )
                        }
                    }
                }
                return
            }
        }
        ToastUtils.show(activity.getString(R.string.network_tip))
    }

    override fun removeOverlay(view: View?) {
        view?.findViewById<FontTextView>(R.id.trial_tv_pro_main_tip)?.let {
            val context = activity
            val proInfo = ProManager.getInstance(context)!!.productDetailsMap[decodeText("", "")]
            val trialPeriod = if (proInfo != null) proInfo.trialDays else 7
            val fullText = context.getString(R.string.pro_main_tips, trialPeriod)
            val highlightedPart = context.getString(R.string.trial_main_tips_highlight)
            it.text = fullText
            try {
                TextHighlighter.highlightWord(
                    it, fullText,
                    highlightedPart,
                    context.getColor(R.color.i00EFAB),
                    context.getColor(R.color.iDFDFFF),
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val proDetails = ProManager.getInstance(activity)!!.productDetailsMap[decodeText("", "")]
        if (proDetails != null) {
            activity.apply {
                view?.findViewById<FontTextView>(R.id.trial_cl_tv_3)
                    ?.setText(getString(R.string.iap_format2, proDetails.originalPrice))
            }
        }
    }

}
