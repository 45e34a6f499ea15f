package app.cutout.anim

import android.view.animation.Animation
import photoeditor.backgrounderaser.cutandpastephotos.widget.BottomSlideView

class BottomSlideListener(private val view: BottomSlideView) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        val listener = view.onBottomSlideViewListener
        listener?.onDismiss()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationStart(animation: Animation?) {}
}
