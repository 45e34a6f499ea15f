package app.ads2

import android.annotation.SuppressLint
import android.content.Context
import ads.NativeAdBase
import app.util2.AppUtils

@SuppressLint("StaticFieldLeak")
object NativeAdProvider : NativeAdBase() {

    init {
        callback = AdCallbackWrapper(getLogTag())
    }

    override fun getLogTag(): String = AppUtils.decodeText("", "")

    override fun getAdUnitId(context: Context): String? {
        return if (BannerUtils.shouldShowAds(context)) {
            if (Math.random() < 0.5) "" else ""
        } else {
            AdUtils.getRemoteConfigString(
                context,
                BannerConfigs.exitBannerSpec
            )
        }
    }
}
