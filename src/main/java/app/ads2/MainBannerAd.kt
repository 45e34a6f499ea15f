package app.ads2

import android.app.Activity
import com.google.android.gms.ads.AdSize
import ui.AppScope

object MainBannerAd : MultiUnitBannerAd() {

    val instance get() = this

    override fun createAdSize(activity: Activity): AdSize {
        return BannerUtils.getAdaptiveBannerSize(activity)
    }

    override fun getUnitIds(activity: AppScope): ArrayList<String> {
        return if (BannerUtils.shouldShowAds(activity)) {
            arrayListOf("")
        } else {
            arrayListOf(
                AdUtils.getRemoteConfigString(
                    activity,
                    BannerConfigs.historyBannerSpec
                ),
                AdUtils.getRemoteConfigString(
                    activity,
                    BannerConfigs.favoritesBannerSpec
                ),
                AdUtils.getRemoteConfigString(activity, BannerConfigs.playerBannerSpec)
            )
        }
    }

    override fun getAdUnitId(): String {
        return app.util2.AppUtils.decodeText("", "")
    }
}
