package app.ads2

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.bean.AnalyticsEvent
import com.google.android.gms.ads.AdSize
import androidx.appcompat.app.AppCompatActivity
import java.util.ArrayList
import photoeditor.backgrounderaser.cutandpastephotos.R

internal object AdMobBannerProvider : MultiUnitBannerAd() {

    val instance get() = this

    override fun createAdSize(activity: Activity): AdSize {
        return BannerUtils.getAdaptiveBannerSize(activity)
    }

    override fun getUnitIds(context: AppCompatActivity): ArrayList<String> {
        return if (BannerUtils.shouldShowAds(context)) {
            arrayListOf(
                ""
            )
        } else {
            arrayListOf(
                AdUtils.getRemoteConfigString(
                    context, BannerConfigs.homeBannerSpec
                ), AdUtils.getRemoteConfigString(
                    context, BannerConfigs.listBannerSpec
                ), AdUtils.getRemoteConfigString(
                    context, BannerConfigs.detailBannerSpec
                )
            )
        }
    }

    override fun getAdUnitId(): String {
        return app.util2.AppUtils.decodeText("", "")
    }

    fun loadBanner(activity: AppCompatActivity, frameLayout: ViewGroup) {
        if (app.datastore.SettingsStore.initDefaults()) return

        val startTime = System.currentTimeMillis()

        callbackHolder.listener = object : app.concurrent.AdCallback() {
            override fun onFailed(error: String?) {
                BannerUtils.removeLoadingView(frameLayout)
            }

            override fun onLoaded(context: Context?) {
                val elapsed = (System.currentTimeMillis() - startTime) / 1000
                when (elapsed) {
                    in 0..1 -> app.analytics.EventLogger.logEvent(
                        AnalyticsEvent.BannerADs_RequestTime, app.util2.AppUtils.decodeText("", "")
                    )

                    in 2..3 -> app.analytics.EventLogger.logEvent(
                        AnalyticsEvent.BannerADs_RequestTime, app.util2.AppUtils.decodeText("", "")
                    )

                    in 4..5 -> app.analytics.EventLogger.logEvent(
                        AnalyticsEvent.BannerADs_RequestTime, app.util2.AppUtils.decodeText("", "")
                    )

                    else -> app.analytics.EventLogger.logEvent(
                        AnalyticsEvent.BannerADs_RequestTime, app.util2.AppUtils.decodeText("", "")
                    )
                }
                BannerUtils.removeLoadingView(frameLayout)
                show(activity, frameLayout)
            }

            override fun onVisibilityChanged(shown: Boolean) {
                if (!shown) return
                val parent = frameLayout.parent as ViewGroup
                val shimmer = parent.findViewById<View>(R.id.wt)
                if (shimmer != null) {
                    shimmer.visibility = View.VISIBLE
                    app.ads.callbacks.startPulseAnimation(shimmer)
                }
            }
        }

        if (loader.isLoaded()) {
            BannerUtils.removeLoadingView(frameLayout)
            show(activity, frameLayout)
        } else {
            BannerUtils.addLoadingView(activity, frameLayout)
            load(activity)
        }

        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                activity.lifecycle.removeObserver(this)
                callbackHolder.listener = null
            }
        })
    }
}
