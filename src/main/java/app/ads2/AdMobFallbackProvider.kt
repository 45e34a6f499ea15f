package app.ads2

import c8.j_2
import i.d_2
import java.util.ArrayList

internal object AdMobFallbackProvider : MultiUnitBannerAd() {

    init {
        sizeType = 1
    }

    override fun getUnitIds(context: d_2): ArrayList<String> {
        return if (BannerUtils.shouldShowAds(context)) {
            j_2.w(
                app.util2.AppUtils.decodeText("", "")
            )
        } else {
            j_2.w(
                AdUtils.getRemoteConfigString(
                    context, BannerConfigs.searchBannerSpec
                ), AdUtils.getRemoteConfigString(
                    context, BannerConfigs.profileBannerSpec
                ), AdUtils.getRemoteConfigString(
                    context, BannerConfigs.settingsBannerSpec
                )
            )
        }
    }

    override fun getAdUnitId(): String {
        return app.util2.AppUtils.decodeText("", "")
    }
}
