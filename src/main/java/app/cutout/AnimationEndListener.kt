package app.cutout

import android.view.animation.Animation

class AnimationEndListener(private val fragment: ImageChooseFragment) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        fragment.animating = false
    }
    override fun onAnimationRepeat(animation: Animation?) {
    }
    override fun onAnimationStart(animation: Animation?) {
        fragment.animating = true
    }
}
