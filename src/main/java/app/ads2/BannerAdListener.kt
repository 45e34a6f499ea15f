package app.ads2

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

internal class BannerAdListener(
    private val context: Context,
    private val loader: MultiUnitBannerAd.Loader,
    private val adView: AdView
) : AdListener() {

    override fun onAdLoaded() {
        adView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        loader.adView = adView
        loader.isLoading = false
        super.onAdLoaded()
        context.let {
            loader.callback?.onLoaded(it)
            loader.outer.getAdUnitId()
            app.util2.AppUtils.decodeText("", "")
            adView.onPaidEventListener = BannerPaidListener(it, loader, adView)
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        loader.isLoading = false
        loader.callback?.onFailed(error.message)
        loader.outer.getAdUnitId()
        error.code
        error.message
        app.util2.AppUtils.decodeText("", "")
    }

    override fun onAdOpened() {
        super.onAdOpened()
        loader.outer.getAdUnitId()
        app.util2.AppUtils.decodeText("", "")
    }

    override fun onAdImpression() {
        super.onAdImpression()
        loader.callback?.onAdImpression()
        loader.outer.getAdUnitId()
        app.util2.AppUtils.decodeText("", "")
    }

    override fun onAdClicked() {
        super.onAdClicked()
        loader.recordClick(context)
        loader.outer.getAdUnitId()
        app.util2.AppUtils.decodeText("", "")
        loader.callback?.onClicked()
        if (loader.isClickLimitReached(context)) {
            try {
                loader.adView?.let { view ->
                    (view.parent as ViewGroup?)?.removeView(view)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            loader.destroyAd(context)
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        loader.callback?.onAdClosed()
        loader.outer.getAdUnitId()
        app.util2.AppUtils.decodeText("", "")
    }
}
