package app.listeners

import android.content.Context
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import app.cutout.OverlayListener
import app.toast.ToastUtils
import app.util2.AppUtils.decodeText
import com.airbnb.lottie.LottieAnimationView
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import subscription.ProManager

class VipIntroduceProCallbacks(private val activity: VipIntroduceActivity) : OverlayListener {

    override fun attachOverlay(view: View?, parent: FrameLayout?) {
    }

    override fun showOverlay(view: View?, parent: FrameLayout?) {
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
                activity.proClicked = true
                EventLogger.logEvent(AnalyticsEvent.Pro_Click, decodeText("", ""))
                ProManager.getInstance(activity)!!.launchPurchase(
                    activity,
                    sku = decodeText("", ""),
                    autoLoadProducts = false
                )
                return
            }
        }
        ToastUtils.show(activity.getString(R.string.network_tip))
    }

    override fun removeOverlay(view: View?) {
        view?.findViewById<FontTextView>(R.id.tv_oneTime)?.let {
            it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        val productDetails = ProManager.getInstance(activity)!!.productDetailsMap[decodeText("", "")]
        if (productDetails != null) {
            activity.apply {
                view?.findViewById<FontTextView>(R.id.tv_oneTime)
                    ?.setText(getString(R.string.iap_format, productDetails.originalPrice))
            }
            activity.apply {
                view?.findViewById<FontTextView>(R.id.tv_oneTime2)
                    ?.setText(getString(R.string.iap_format, productDetails.price))
            }
        }

        val trialAnimView = view?.findViewById<LottieAnimationView>(R.id.lottie_trial)
        val constraintLayout = view?.findViewById<ConstraintLayout>(R.id.cl_subscribe)
        val secondLottieView = view?.findViewById<LottieAnimationView>(R.id.lottie_trial_two)
        trialAnimView?.addAnimatorListener(
            VipIntroduceAnimatorListener(
                lottieView = trialAnimView,
                layout = constraintLayout,
                activity = activity,
                secondLottieView = secondLottieView,
            )
        )
    }

}
