package app.ads2

import android.content.Context
import ads.BannerAdBase
import app.util2.AppUtils

object ExitAdProvider : BannerAdBase() {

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
