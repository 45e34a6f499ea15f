package app.ads.callbacks

import android.animation.AnimatorSet
import android.view.View

/**
 * Cancels [animatorSet] when [view] is detached from the window.
 */
class AnimatorCancelOnDetachListener(
    private val animatorSet: AnimatorSet,
    private val view: View
) : View.OnAttachStateChangeListener {
    /**
     * Nothing to do on attach; the pulse is started by startPulseAnimation.
     */
    override fun onViewAttachedToWindow(v: View) { /* no-op */ }

    override fun onViewDetachedFromWindow(v: View) {
        animatorSet.cancel()
        // The listener removes itself, so the view stops holding it after the first detach.
        view.removeOnAttachStateChangeListener(this)
    }
}
