package app.cutout

import android.view.View
import android.view.animation.Animation
import app.ads.callbacks.setViewGone
import app.navigation.Checks

class HideAnimationListener(
    private val view: View?,
    private val fragment: GalleryFragment
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        val v = this.view
        if (v != null) {
            setViewGone(v, true)
        }
        Checks.exit(fragment.hostActivity)
    }

    override fun onAnimationRepeat(animation: Animation?) { }

    override fun onAnimationStart(animation: Animation?) { }
}
