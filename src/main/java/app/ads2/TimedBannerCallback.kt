package app.ads2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.callbacks.startPulseAnimation
import app.bean.AnalyticsEvent
import app.concurrent.AdCallback
import photoeditor.backgrounderaser.cutandpastephotos.R
import ui.AppScope

internal class TimedBannerCallback(
    private val requestTime: Long,
    private val container: ViewGroup,
    private val activity: AppScope
) : AdCallback() {

    override fun onLoaded(context: Context?) {
        val elapsed = (System.currentTimeMillis() - requestTime) / 1000L

        app.analytics.EventLogger.log(
            AnalyticsEvent.BannerADs_RequestTime,
            when {
                elapsed in 0L..1L -> app.util2.AppUtils.decodeText("", "")
                elapsed in 2L..3L -> app.util2.AppUtils.decodeText("", "")
                elapsed in 4L..5L -> app.util2.AppUtils.decodeText("", "")
                else -> app.util2.AppUtils.decodeText("", "")
            }
        )

        BannerUtils.removeLoadingView(container)
        MainBannerAd.show(activity, container)
    }

    override fun onFailed(error: String?) {
        BannerUtils.removeLoadingView(container)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            val row = container.parent as ViewGroup
            val tag: View = row.findViewById(R.id.tv_tag)
            tag.setVisibility(View.VISIBLE)
            startPulseAnimation(tag)
        }
    }
}
