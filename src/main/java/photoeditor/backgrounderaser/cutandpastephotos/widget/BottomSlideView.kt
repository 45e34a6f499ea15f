package photoeditor.backgrounderaser.cutandpastephotos.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import app.cutout.anim.ActionCallback
import app.cutout.anim.BottomSlideListener

/**
 * A panel that slides in from the bottom edge and out again. When it has slid out it is gone and
 * onBottomSlideViewListener hears onDismiss.
 */
class BottomSlideView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var onBottomSlideViewListener: ActionCallback? = null
    private var hiding = false

    /**
     * Shows or hides the panel. With anim, it moves by its own height over 250 ms; hiding then
     * ends in BottomSlideListener.
     */
    fun setPanelVisible(visible: Boolean, anim: Boolean) {
        clearAnimation()
        hiding = false
        if (visible) {
            visibility = VISIBLE
            if (anim) {
                startAnimation(slide(1f, 0f))
            }
        } else if (anim) {
            hiding = true
            val out = slide(0f, 1f)
            out.setAnimationListener(BottomSlideListener(this))
            startAnimation(out)
        } else {
            visibility = GONE
            onBottomSlideViewListener?.onDismiss()
        }
    }

    override fun onAnimationEnd() {
        super.onAnimationEnd()
        if (hiding) {
            hiding = false
            visibility = GONE
        }
    }

    private fun slide(fromY: Float, toY: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        ).apply { duration = 250 }
}
