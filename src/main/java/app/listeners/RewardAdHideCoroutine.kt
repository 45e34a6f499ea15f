package app.listeners

import android.view.View
import app.billing.PurchaseState
import app.binding.EditorScreenBinding
import app.cutout.OverlayPanelFragment
import app.helper.FragmentHelper
import kotlinx.coroutines.delay
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class RewardAdHideCoroutine(private val activity: ImagePasteActivity) {
        suspend fun run() {
            delay(10 * 1000.toLong())
            if (!PurchaseState.instance.isPurchased()) {
                val v = activity.rewardAdView
                if (v != null && v.visibility == View.VISIBLE) {
                    FragmentHelper.remove(activity, OverlayPanelFragment::class.java)
                    activity.rewardAdView = null
                    activity.rewardAdLoader = null
                    activity.rewardAdCallback = null
                    (activity.vb as EditorScreenBinding).pasteImageView.setRemoveOnceWatermark(
                        true
                    )
                    (activity.vb as EditorScreenBinding).imageTop.visibility = View.GONE
                }
            }
        }
    }
