/*
 * Listens to the AI cut scan animation. Start and cancel toggle the view's animating flag, and
 * each repeat checks whether the cut result is ready or has failed before stopping the animation.
 */
package app.cutout.editor

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import photoeditor.backgrounderaser.cutandpastephotos.editorview.CutoutEditView

class CutAnimListener(private val view: CutoutEditView) : AnimatorListenerAdapter() {
    override fun onAnimationRepeat(animation: Animator) {
        val currentCache = view.aiCutBitmap
        // The animation keeps repeating while no usable result is flagged ready, unless the cut
        // has been marked failed.
        if ((!view.isResultReady || currentCache == null || currentCache.isRecycled || currentCache.width <= 0 || currentCache.height <= 0) && !view.aiCutFailed) {
            return
        }

        // Cancelling a running animator also calls onAnimationCancel, which clears
        // isAiCutAnimating.
        animation.cancel()
        view.aiLineX = view.mImageRect.left

        if (view.mCutoutMode == 6) {
            view.aiCutLinePath = null
            view.isAiCutAnimating = false

            // In mode 6 the line is dropped and the saving flag is posted.
            view.imageCutoutVM?.isSaving?.postValue(true)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.isAiCutAnimating = true
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.isAiCutAnimating = false
    }
}
