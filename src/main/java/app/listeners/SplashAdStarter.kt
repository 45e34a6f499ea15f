package app.listeners

import app.ads.callbacks.toast
import app.ads2.RewardAdProvider
import app.ads2.ToastEvent
import app.util2.AppUtils
import kotlinx.coroutines.delay
import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity

class SplashAdStarter(private val activity: SplashActivity) {

    suspend fun run() {
        delay(3000)

        if (activity.adHandled.value as Boolean) return

        RewardAdProvider.onLoadTimeout(activity)

        toast(ToastEvent(AppUtils.decodeText("", "")))

    }
}
