/*
 * Moves the scan line on each animation frame. Two float refs are shared across frames: one holds
 * the last value and one holds the value from the last rising frame. A drop between them marks a
 * new pass, which in mode 6 checks and applies the AI cut bitmap.
 */
package app.cutout.editor

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref
import photoeditor.backgrounderaser.cutandpastephotos.editorview.CutoutEditView

/**
 * Draws the vertical scan line at the animated x position and applies the AI cut
 * result once the animation starts a new pass.
 */
class CutLineUpdateListener(
    private val prevRef: Ref.FloatRef,
    private val view: CutoutEditView,
    private val currRef: Ref.FloatRef,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = (animation.animatedValue ?: 0f) as Float

        // The value went down, so the animation started a new pass.
        if (prevRef.element > value) {
            if (view.mCutoutMode == 6) {
                val cachedBitmap = view.aiCutBitmap
                // isResultReady is recomputed from the cached bitmap's state at each new pass in
                // mode 6.
                view.isResultReady = cachedBitmap != null &&
                        !cachedBitmap.isRecycled &&
                        cachedBitmap.width > 0 &&
                        cachedBitmap.height > 0
            }

            if (view.mCutoutMode == 6 && view.isResultReady) {
                val src = view.aiCutBitmap
                if (src != null && !src.isRecycled && src.width > 0 && src.height > 0) {
                    view.applyAiCutBitmap(view.aiCutBitmap)
                } else {
                    view.aiCutFailed = true
                }
            }
        }

        // prevRef keeps the value only while it rises, and becomes 0 otherwise. For example,
        // frames 100, 300, 20 set prevRef to 300 and then detect 300 > 20 as a new pass. A frame
        // that does not rise resets prevRef to 0, so the next frame cannot signal a pass.
        prevRef.element = if (currRef.element < value) {
            value
        } else {
            0f
        }
        currRef.element = value

        // The path is cleared on every frame and redrawn only while the animator runs, so the line
        // vanishes once it stops.
        view.aiCutLinePath?.reset()

        if (animator.isRunning) {
            view.aiLineX = value

            view.aiCutLinePath?.moveTo(
                value,
                view.mImageRect.top - (5f * view.context.resources.displayMetrics.density + 0.5f).toInt()
            )
            view.aiCutLinePath?.lineTo(
                value,
                view.mImageRect.bottom + (5f * view.context.resources.displayMetrics.density + 0.5f).toInt()
            )
        }

        // postInvalidate can be called off the UI thread.
        view.postInvalidate()
    }
}
