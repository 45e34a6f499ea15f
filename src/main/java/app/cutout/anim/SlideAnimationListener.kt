package app.cutout.anim

import android.animation.ValueAnimator
import android.view.View

class SlideAnimationListener(private val targetView: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        targetView.y = animatedValue
    }
}
