package app.cutout

import android.animation.ValueAnimator
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentImageCutoutBinding as EditorMainBinding

internal class AlphaAnimatorListener(private val host: ImageCutoutFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val alpha = animator.animatedValue as Int
        val editView = (host.binding as EditorMainBinding).editView
        editView.maskAlpha = alpha.coerceAtMost(255)
        editView.postInvalidateOnAnimation()
    }
}
