package ads

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * AdMob原生广告监听器
 */
class NativeAdListener(
    val owner: NativeAdBase,
    val context: Context
) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        owner.callback?.onAdClicked()
        owner.recordClick(context)

        // 检查是否达到点击限制
        if (owner.isClickLimitReached(context)) {
            try {
                val nativeAdView = owner.nativeAdView
                if (nativeAdView != null) {
                    val parent = nativeAdView.getParent() as ViewGroup?
                    if (parent != null) {
                        parent.removeView(nativeAdView)
                    }
                }
            } catch (t: Exception) {
                t.printStackTrace()
            }
            owner.destroy(context)
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        owner.callback?.onAdClosed()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        owner.isLoading = false
        owner.callback?.onAdFailed(
            owner.getLogTag() + "::onAdFailedToLoad errorCode:" + loadAdError.code + " -> " + loadAdError.message
        )
    }

    override fun onAdImpression() {
        super.onAdImpression()
        owner.callback?.onAdImpression()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
    }

    override fun onAdOpened() {
        super.onAdOpened()
    }
}
