package app.ads2

import android.content.Context
import android.os.SystemClock
import ads.AppOpenAdBase
import app.concurrent.AdCallback
import app.datastore.SettingsStore
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.activity.BackActivity

object InterstitialAdProvider : AppOpenAdBase() {

    val instance get() = this

    var listener: BackActivity.SaveAdCallback? = null

    init {
        callback = object : AdCallback() {

            override fun onAdClicked() {
            }

            override fun onAdShowed() {
            }

            override fun onAdShowFailed() {
            }

            override fun onAdLoadFailed(err: String?) {
                listener?.onAdLoadFailed(err)
            }

            override fun onAdLoaded(context: Context?) {
                listener?.onAdLoaded(context)
            }

            override fun onAdDismissed(earnReward: Boolean) {
                if (earnReward) {
                    SettingsStore.setValue(
                        SettingsStore.Keys.lastAdShownTime,
                        SystemClock.elapsedRealtime()
                    );
                }
            }

            override fun onAdOpened(context: Context?) {

            }
        }
    }

    override fun getAdUnitId(context: Context): String? {
        return if (BannerUtils.shouldShowAds(context)) {
            ""
        } else {
            return AdUtils.getRemoteConfigString(
                context,
                BannerConfigs.fallbackBannerSpec
            )
        }
    }

    override fun getLogTag(): String = AppUtils.decodeText("", "")
}
