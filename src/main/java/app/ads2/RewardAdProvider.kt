package app.ads2

import android.content.Context
import ads.InterstitialAdManager
import app.util2.AppUtils
import common.TestAdIds

object RewardAdProvider : InterstitialAdManager() {

    val instance get() = this

    val callbackWrapper = AdCallbackWrapper(getLogTag())

    init {
        callback = callbackWrapper
    }

    override fun getAdUnitId(context: Context): String? {
        val testId = if (BannerUtils.shouldShowAds(context)) {
            TestAdIds.interstitialId()
        } else {
            AdUtils.getRemoteConfigString(
                context,
                BannerConfigs.offlineBannerSpec
            )
        }
        return testId
    }

    override fun getLogTag(): String = AppUtils.decodeText("", "")

    /** The ad did not come in time: drop it. */
    fun onLoadTimeout(context: Context) = clearAd()

}
