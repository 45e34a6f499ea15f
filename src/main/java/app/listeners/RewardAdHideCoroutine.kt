package app.listeners

import android.view.View
import app.ads2.ExitAdProvider
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import app.cutout.OverlayPanelFragment
import app.navigation.Checks
import kotlinx.coroutines.delay
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class RewardAdHideCoroutine(private val activity: ImagePasteActivity) {
        suspend fun run() {
            delay(10 * 1000.toLong())
            if (!ExitAdProvider.isAdLoaded()) {
                val v = activity.rewardAdView
                if (v != null && v.visibility == View.VISIBLE) {
                    Checks.removeFragment(activity, OverlayPanelFragment::class.java)
                    activity.rewardAdView = null
                    activity.rewardAdLoader = null
                    activity.rewardAdCallback = null
                    (activity.vb as EditorScreenBinding).pasteImgView.setRemoveOnceWatermark(
                        true
                    )
                    (activity.vb as EditorScreenBinding).ivRemoveWatermark.visibility = View.GONE
                }
            }
        }
    }
