package app.ads2

import android.app.Application
import app.ads.callbacks.ConfigUtils
import app.config.AdConfigHelper
import photoeditor.backgrounderaser.cutandpastephotos.activity.BackActivity as ExcludedScreen
import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity

class AdConfig2 {
    companion object {
        @JvmField
        val excludedNames: List<String> = listOf(
            "${SplashActivity::class.simpleName}|${ExcludedScreen::class.simpleName}",
            "${InterstitialAdProvider.getLogTag()}|${NativeAdProvider.getLogTag()}"
        )

        fun getConfigValue(context: Application?, key: String): String =
            AdConfigHelper.getString(key, "")

        fun isTablet(): Boolean {
            val context = ConfigUtils.getContext()
            return context.resources.getInteger(2131361796) > 1
        }
    }
}
