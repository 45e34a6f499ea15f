package app.cutout.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import photoeditor.backgrounderaser.cutandpastephotos.widget.AICutView

class AiCutAnimatorListener(private val view: AICutView) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.aiAnimRunning = false
    }

    override fun onAnimationRepeat(animation: Animator) {
        val layer = view.aiEraseLayer
        val isLayerReady = layer != null && !layer.isRecycled && layer.width > 0 && layer.height > 0
        if (isLayerReady && view.aiReady || view.cancelAiAnim) {
            animation.cancel()
            view.aiAnimRunning = false
            view.aiLineX = view.mImageRect.left
            view.aiCutLinePath = null
            view.aiCutViewListener?.onCutFinished()
        }
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.aiAnimRunning = true
    }
}
