package app.ads2

import android.content.Context
import ads.InterstitialAdManager
import app.ads.callbacks.ConfigUtils
import common.TestAdIds

object AdUnitConfig : InterstitialAdManager() {

    val instance get() = this

    override fun getLogTag(): String = app.util2.AppUtils.decodeText("", "")

    override fun getAdUnitId(context: Context): String? {
        val context = ConfigUtils.getContext()
        return if (BannerUtils.shouldShowAds(context)) {
            TestAdIds.interstitialId()
        } else {
            AdUtils.getRemoteConfigString(
                ConfigUtils.getContext(),
                BannerConfigs.shareBannerSpec
            )
        }
    }
}
