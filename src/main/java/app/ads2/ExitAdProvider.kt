package app.ads2

import android.content.Context
import ads.BaseAdManager
import app.util2.AppUtils
import com.google.android.gms.ads.rewarded.RewardedAd

object ExitAdProvider : BaseAdManager() {

    var rewardedAd: RewardedAd? = null
    var rewardCallback: Runnable? = null

    fun isAdLoaded(): Boolean = rewardedAd != null

    fun destroy() {
        rewardedAd = null
        isLoading = false
    }

    override fun getAdUnitId(context: Context): String? {
        return if (BannerUtils.shouldShowAds(context)) {
            ""
        } else
            AdUtils.getRemoteConfigString(
                context,
                BannerConfigs.onboardingBannerSpec
            )
    }

    override fun getLogTag(): String = AppUtils.decodeText("", "")
}
