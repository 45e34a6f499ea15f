package app.ads2

import android.content.Context
import ads.InterstitialAdManager
import app.ads.callbacks.ConfigUtils
import app.util2.AppUtils
import common.TestAdIds

object ResultAdProvider : InterstitialAdManager() {

    override fun getAdUnitId(context: Context): String? {
        val testId = if (BannerUtils.shouldShowAds(ConfigUtils.getAppContext())) {
            TestAdIds.interstitialId()
        } else {
            AdUtils.getRemoteConfigString(
                ConfigUtils.getAppContext(),
                BannerConfigs.queueBannerSpec
            )
        }
        return testId
    }

    override fun getLogTag(): String = AppUtils.decodeText("", "")
}
