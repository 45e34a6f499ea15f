package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import app.ads.callbacks.AppValueProvider
import app.ads2.InterstitialAdProvider
import app.listeners.BackAnimatorListener
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityBackBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel

/**
 * "Welcome back": the app icon and a progress bar while the app-open ad loads; the screen closes
 * when the progress ends (BackAnimatorListener) or the ad fails to load.
 */
class BackActivity : BaseVBActivity<ActivityBackBinding, NoViewModel>() {
    /** Runs the progress bar over the ad's load time. */
    var animator: ValueAnimator? = null

    override fun onDestroy() {
        animator?.cancel()
        animator = null
        super.onDestroy()
    }

    /** InterstitialAdProvider tells the screen whether the app-open ad loaded. */
    class SaveAdCallback(private val activity: BackActivity) {
        /** The ad is ready: the progress needs not run on. */
        fun onAdLoaded(context: Context?) {
            activity.animator?.end()
        }

        /** No ad to wait for. */
        fun onAdLoadFailed(error: String?) {
            if (!activity.isFinishing) activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InterstitialAdProvider.listener = SaveAdCallback(this)
        InterstitialAdProvider.loadAd(this)
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = AppValueProvider(this@BackActivity, 9)() as Long
            addListener(BackAnimatorListener(this@BackActivity))
            start()
        }
    }
}
