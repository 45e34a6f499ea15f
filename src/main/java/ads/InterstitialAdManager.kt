package ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import ads.MobileAdsInitializer

/**
 * 插页广告管理者
 */
abstract class InterstitialAdManager : BaseAdManager() {
    var interstitialAd: InterstitialAd? = null
    
    /**
     * 加载广告
     */
    fun loadAd(activity: Activity) {
        MobileAdsInitializer.initialize(activity)
        if (isLoading || isAdDisabled()) {
            return
        }

        val context = activity.applicationContext
        if (isClickLimitReached(context)) {
            this.onClickLimitReached(context)
            return
        }

        val adUnitId = getAdUnitId(context)
        val builder = AdRequest.Builder()
        isLoading = true
        try {
            callback?.onAdLoading(context)
            InterstitialAd.load(
                activity,
                adUnitId,
                builder.build(),
                InterstitialLoadCallback(this, context)
            )
        } catch (t: Exception) {
            this.isLoading = false
            t.printStackTrace()
            callback?.onAdFailed(t.message)
        }
    }
    
    /**
     * 显示广告
     */
    fun showAd(activity: Activity) {
        val context = activity.applicationContext
        if (interstitialAd == null) {
            callback?.onShowResult(false)
            return
        }

        isLoading = false
        try {
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    this@InterstitialAdManager.callback?.onAdClicked()
                    recordClick(context)
                }

                override fun onAdDismissedFullScreenContent() {
                    System.currentTimeMillis()
                    this@InterstitialAdManager.clearAd()
                    this@InterstitialAdManager.callback?.onAdClosed()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    System.currentTimeMillis()
                    this@InterstitialAdManager.clearAd()
                    this@InterstitialAdManager.callback?.onAdClosed()
                }

                override fun onAdImpression() {
                    this@InterstitialAdManager.callback?.onAdImpression()
                }

                override fun onAdShowedFullScreenContent() {
                    this@InterstitialAdManager.callback?.onShowResult(true)
                }
            }
            interstitialAd?.show(activity)
        } catch (t: Exception) {
            t.printStackTrace()
            callback?.onShowResult(false)
        }
    }
    
    /**
     * 清理广告资源
     */
    fun clearAd() {
        try {
            interstitialAd?.fullScreenContentCallback = null
            interstitialAd = null
            isLoading = false
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * 判断广告是否已禁用
     */
    fun isAdDisabled(): Boolean {
        return false
    }

    val isAdDisabled: Boolean
        @JvmName("adDisabled") get() = isAdDisabled()

    /** An interstitial is loaded and can be shown. */
    fun isReady(): Boolean = interstitialAd != null
}
