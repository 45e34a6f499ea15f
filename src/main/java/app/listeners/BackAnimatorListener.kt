package app.listeners

import android.animation.Animator
import app.ads2.InterstitialAdProvider
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.activity.BackActivity

class BackAnimatorListener(private val activity: BackActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        val animator = activity.animator
        if (animator == null || !animator.isPaused) {
            if (!InterstitialAdProvider.isAdReady()) {
                EventLogger.logEvent(
                    AnalyticsEvent.AOLoadTime,
                    app.util2.AppUtils.decodeText("", "")
                )
                InterstitialAdProvider.listener = null
            }
            activity.finish()
        }
    }
}
