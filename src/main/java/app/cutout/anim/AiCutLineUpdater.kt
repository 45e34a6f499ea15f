package app.cutout.anim

import android.animation.ValueAnimator
import photoeditor.backgrounderaser.cutandpastephotos.widget.AICutView
import kotlin.jvm.internal.Ref

class AiCutLineUpdater(
    private val previousValue: Ref.FloatRef,
    private val cutView: AICutView,
    private val currentValue: Ref.FloatRef,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = (animation.animatedValue ?: 0f) as Float

        // The value fell back, so the sweep has started over
        if (previousValue.element > value) {
            val layer = cutView.aiEraseLayer
            cutView.aiReady = (layer != null && !layer.isRecycled && layer.width > 0 && layer.height > 0 && cutView.aiVisible)
            if (cutView.aiReady) {
                cutView.refreshAiCut()
            }
        }

        previousValue.element = if (currentValue.element < value) {
            value
        } else {
            0f
        }
        currentValue.element = value
        cutView.aiCutLinePath?.reset()
        if (cutView.aiAnimator.isRunning) {
            cutView.aiLineX = value
            cutView.aiCutLinePath?.moveTo(value, cutView.mImageRect.top)
            cutView.aiCutLinePath?.lineTo(value, cutView.mImageRect.bottom)
        }
        cutView.postInvalidate()
    }
}
