package app.listeners

import android.content.Context
import app.ads.callbacks.ConfigUtils
import app.ads2.ToastEvent
import app.concurrent.AdCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity

class SplashAdListener(
    val adController: kotlinx.coroutines.CoroutineScope,
    val activity: SplashActivity
) : AdCallback() {
    override fun onAdLoadFailed(errorMessage: String) {
        activity.lifecycleScope.launch {
            kotlinx.coroutines.delay(3000)
            if (activity.flagState.value) {
                return@launch
            }
            activity.flagState.value = true
            ConfigUtils.postEvent(ToastEvent(app.util2.AppUtils.decodeText("", "")))
        }
    }

    override fun onAdLoaded(context: Context) {
        val activity: SplashActivity = this.activity
        activity.lifecycleScope.launch {
            kotlinx.coroutines.delay(3000)
            if (activity.flagState.value) {
                return@launch
            }
            activity.flagState.value = true
            ConfigUtils.postEvent(ToastEvent(app.util2.AppUtils.decodeText("", "")))
        }
    }

    override fun onAdClosed(context: Context) {
        adController.cancel(null)
    }
}
