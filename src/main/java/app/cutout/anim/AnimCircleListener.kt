package app.cutout.anim

import android.animation.Animator
import photoeditor.backgrounderaser.cutandpastephotos.widget.AnimCircleView

class AnimCircleListener(private val view: AnimCircleView) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        view.animator.start()
    }

    override fun onAnimationCancel(animation: Animator) { }
    override fun onAnimationRepeat(animation: Animator) { }
    override fun onAnimationStart(animation: Animator) { }
}
