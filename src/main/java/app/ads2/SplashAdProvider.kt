package app.ads2

import android.content.Context
import app.ads.callbacks.ConfigUtils
import app.util2.AppUtils
import ads.InterstitialAdManager
import common.TestAdIds

object SplashAdProvider : InterstitialAdManager() {

    val instance get() = this

    override fun getAdUnitId(context: Context): String? {
        val testId = if (BannerUtils.shouldShowAds(ConfigUtils.getAppContext())) {
            TestAdIds.interstitialId()
        } else {
            AdUtils.getRemoteConfigString(
                ConfigUtils.getAppContext(),
                BannerConfigs.downloadBannerSpec
            )
        }
        return testId
    }

    override fun getLogTag(): String = AppUtils.decodeText("", "")
}
