/*
 * Loads and shows a single app-open ad for a subclass that supplies the ad unit, log tag and
 * callback through BaseAdManager. loadAd runs its guards, sets isLoading and hands an
 * AppOpenLoadCallback to the SDK, which fills appOpenAd and loadTimeMillis. showAd attaches an
 * AppOpenFullScreenCallback and shows the ad. The shared flags isLoading and isShowing stop a
 * second load or show from starting while one is in progress, and destroy resets them after a
 * dismissal, a failed show or an error.
 */
package ads

import ads.MobileAdsInitializer
import android.app.Activity
import android.content.Context
import app.ads2.InterstitialAdProvider
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

abstract class AppOpenAdBase : BaseAdManager() {

    /**
     * Set by AppOpenLoadCallback when a load succeeds and cleared by destroy.
     */
    var appOpenAd: AppOpenAd? = null
    var isShowing: Boolean = false

    /**
     * Wall-clock time in milliseconds of the last successful load, written by AppOpenLoadCallback.
     */
    var loadTimeMillis = 0L

    fun destroy(context: Context) {
        try {
            isShowing = false
            isLoading = false
            // Detaching the content callback first means a dropped ad can no longer send dismiss
            // or click events back to this manager.
            appOpenAd?.setFullScreenContentCallback(null)
            appOpenAd = null
            getLogTag() + " :destroy"
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
        }
    }

    fun isAdReady(): Boolean {
        return false
    }

    fun loadAd(activity: Activity) {
        // The SDK and the callbacks get the application context, so they do not keep the Activity
        // alive after it finishes.
        val context = activity.applicationContext

        MobileAdsInitializer.initialize(context)

        if (isLoading) return
        if (isAdReady()) return

        if (isClickLimitReached(context)) {
            onClickLimitReached(context)
            return
        }

        val adRequest = AdRequest.Builder().build()
        // Set before the asynchronous load starts, so a second loadAd call returns at the
        // isLoading guard until a load callback clears it.
        isLoading = true
        getLogTag() + " start load ."
        callback?.onLoadStarted(context)
        AppOpenAd.load(
            context, getAdUnitId(context), adRequest,
            AppOpenLoadCallback(
                this@AppOpenAdBase as InterstitialAdProvider,context
            )
        )
    }

    fun showAd(activity: Activity) {
        val appContext = activity.applicationContext
        if (isShowing) {
            getLogTag() + " The open ad is already showing."
            callback?.onShowResult(false)

            return
        }

        if (!isAdReady()) {
            getLogTag() + " The app open ad is not ready yet."
            destroy(appContext)
            callback?.onShowResult(false)
            return
        }

        getLogTag() + " Will show ad."

        // The callback is attached before show, so the showed, impression and dismiss events of
        // this show reach the manager.
        appOpenAd?.setFullScreenContentCallback(
            (AppOpenFullScreenCallback(
                this@AppOpenAdBase as InterstitialAdProvider,appContext
            ))
        )

        try {
            getLogTag() + " :show"
            // Set before show so that a re-entrant showAd call is refused; destroy clears it when
            // the ad is dismissed or fails to show.
            isShowing = true
            appOpenAd?.show(activity)

        } catch (e: Exception) {
            e.printStackTrace()
            destroy( appContext)
        }
    }

    class AppOpenFullScreenCallback(
        val manager: InterstitialAdProvider,
        val context: Context
    ) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            manager.destroy(context)
            manager.getLogTag() + " onAdDismissedFullScreenContent."
            manager.callback?.onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            manager.destroy(context)
            manager.getLogTag() + " onAdFailedToShowFullScreenContent: " + adError.message
            manager.callback?.onAdClosed()

        }

        override fun onAdShowedFullScreenContent() {
            manager.getLogTag() + " onAdShowedFullScreenContent."
            manager.callback?.onShowResult(true)

        }

        override fun onAdClicked() {
            manager.callback?.onAdClicked()
            manager.getLogTag() + " onAdClicked."
            manager.recordClick(context)
        }

        override fun onAdImpression() {
            manager.callback?.onAdImpression()
            manager.getLogTag() + " onAdImpression."
        }
    }
}
