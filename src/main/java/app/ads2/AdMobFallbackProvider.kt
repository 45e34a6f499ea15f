package app.ads2

import androidx.appcompat.app.AppCompatActivity
import java.util.ArrayList

internal object AdMobFallbackProvider : MultiUnitBannerAd() {

    val instance get() = this

    init {
        sizeType = 1
    }

    override fun getUnitIds(context: AppCompatActivity): ArrayList<String> {
        return if (BannerUtils.shouldShowAds(context)) {
            arrayListOf(
                app.util2.AppUtils.decodeText("", "")
            )
        } else {
            arrayListOf(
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
