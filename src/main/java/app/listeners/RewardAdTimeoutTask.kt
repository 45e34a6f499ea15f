package app.listeners

import android.view.View
import app.cutout.OverlayPanelFragment
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityGenerateBinding as ResultPagerBinding
import app.ads2.ExitAdProvider
import app.navigation.Checks
import kotlinx.coroutines.delay
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity

class RewardAdTimeoutTask(private val activity: GenerateActivity) {
    suspend fun run() {
        delay(10 * 1000L)
        // No reward ad after the timeout: drop the panel and remove the watermark once for free.
        if (!ExitAdProvider.isAdLoaded()) {
            if (activity.rewardView?.visibility == View.VISIBLE) {
                Checks.removeFragment(activity, OverlayPanelFragment::class.java)
                activity.rewardView = null
                activity.rewardListener = null
                activity.rewardData = null
                (activity.getVb() as ResultPagerBinding).ivResult.removeOnceWatermark = true
                (activity.getVb() as ResultPagerBinding).ivWatermarkClose.visibility = View.GONE
            }
        }
    }

}
