package app.cutout

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.navigation.Checks

class OverlayAnimationListener(
    val host: ImageChooseFragment,
    val overlay: FrameLayout,
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        host.animating = false
        Checks.closePage(host.hostActivity)
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {
        host.animating = true
        val anim = AnimationUtils.loadAnimation(host.appContext, 2130771982)
        overlay.startAnimation(anim)
    }
}
