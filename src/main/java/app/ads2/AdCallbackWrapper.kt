package app.ads2

import android.content.Context
import app.analytics2.AnalyticsBridge
import app.analytics2.AnalyticsSender
import app.concurrent.AdCallback
import app.util2.AppUtils
import io.flutter.plugin.common.BasicMessageChannel

class AdCallbackWrapper(val placementName: String) : AdCallback() {

    var delegate: AdCallback? = null
    var callback by ::delegate
    var listener by ::delegate

    override fun onLoaded(context: Context?) {
        delegate?.onLoaded(context)
    }

    override fun onFailed(error: String?) {
        delegate?.onFailed(error)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        delegate?.onVisibilityChanged(visible)
    }

    override fun onAdClicked() {
        if (null != delegate) delegate!!.onAdClicked()
    }

    override fun onAdShowed() {
        val reporter = AnalyticsBridge.reporter
        if (null != reporter) {
            BasicMessageChannel<Any?>(
                reporter.binaryMessenger,
                AppUtils.decodeText("", ""),
                AnalyticsSender.codec,
                null
            ).send(listOf(placementName)) { }
        }
        if (null != delegate) delegate!!.onAdShowed()
    }

    override fun onAdLoadFailed(err: String?) {
        val reporter = AnalyticsBridge.reporter
        if (null != reporter) {
            reporter.postEvent(placementName, false) { }
        }
        if (null != delegate) delegate!!.onAdLoadFailed(err)
    }

    override fun onAdLoaded(context: Context?) {
        val reporter = AnalyticsBridge.reporter
        if (null != reporter) {
            reporter.postEvent(placementName, true) { }
        }
        if (null != delegate) delegate!!.onAdLoaded(context)
    }

    override fun onAdDismissed(earnReward: Boolean) {
        val reporter = AnalyticsBridge.reporter
        if (null != reporter) {
            BasicMessageChannel<Any?>(
                reporter.binaryMessenger,
                AppUtils.decodeText("", ""),
                AnalyticsSender.codec,
                null
            ).send(listOf(placementName, earnReward)) { }
        }

        if (null != delegate) delegate!!.onAdDismissed(earnReward)
    }
}
