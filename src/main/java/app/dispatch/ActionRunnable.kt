package app.dispatch

import android.graphics.Bitmap
import android.widget.ImageView
import app.cutout.ImageCutoutFragment as CutoutEditFragment
import app.ads.callbacks.setViewInvisible
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity

class ActionRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val target2 = target as GenerateActivity
                val view = target2.guidePopup
                if (view != null) {
                    val root = target2.getVb().root
                    val location = (payload as kotlin.jvm.internal.Ref.ObjectRef<*>).element as IntArray
                    val xOff = location[0]
                    val yOff = (location[1] - target2.getVb().tvTip.height -
                        target2.resources.getDimension(R.dimen.new_guide_height))
                    view.showAtLocation(root, 0, xOff, yOff.toInt())
                }
            }
            else -> {
                val target6 = target as CutoutEditFragment
                target6.getGuideBinding().tvTip.x =
                    (payload as IntArray)[0].toFloat() - target6.getGuideBinding().tvTip.width / 2
                target6.getGuideBinding().ivArrowDown.x =
                    (payload as IntArray)[0].toFloat() +
                    ((20 * target6.appContext.resources.displayMetrics.density)
                        .let { it + 0.5f }).toInt()
                setViewInvisible(target6.getGuideBinding().tvTip, false)
                setViewInvisible(
                    target6.getGuideBinding().ivArrowDown, false
                )
            }
        }
    }
}

/** The cut-out screen's tip bubble. */
private fun CutoutEditFragment.getGuideBinding() = popupBinding
