package app.ads2

import android.app.Activity
import android.content.Context
import ads.BaseAdManager
import app.ads.callbacks.ConfigUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

abstract class BannerAdBase : BaseAdManager() {
    var adView: AdView? = null

    abstract fun getAdSize(activity: Activity): AdSize

    fun isLoadBlocked(): Boolean = false

    fun isLoaded(): Boolean = adView != null

    fun loadAd(activity: Activity) {
        val context = activity.applicationContext ?: return
        if (isLoading) return
        if (isLoadBlocked()) return

        if (isClickLimitReached(context)) {
            onClickLimitReached(context)
            return
        }

        val view = AdView(context)
        val listener = BannerAdListener(
            context,
            this as MultiUnitBannerAd.Loader,
            view
        )

        try {
            view.adUnitId = getAdUnitId(context)
            view.setAdSize(getAdSize(activity))
            val request = AdRequest.Builder().build()
            view.adListener = listener

            callback?.onLoadStarted(context)
            getLogTag()
            app.util2.AppUtils.decodeText("", "")
            view.loadAd(request)

            isLoading = true
        } catch (e: Throwable) {
            ConfigUtils.logError(e)
            destroyAd(context)
            isLoading = false
        }
    }

    fun destroyAd(context: Context) {
        try {
            isLoading = false
            adView?.destroy()
            adView = null
            getLogTag()
            app.util2.AppUtils.decodeText("", "")
        } catch (e: Exception) {
            isLoading = false
            ConfigUtils.logError(e)
        }
    }
}
