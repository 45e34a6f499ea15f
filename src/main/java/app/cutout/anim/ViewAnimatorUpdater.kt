package app.cutout.anim

import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.View
import photoeditor.backgrounderaser.cutandpastephotos.editorview.crop.CropEditorView
import photoeditor.backgrounderaser.cutandpastephotos.widget.ChooseFaceView

class ViewAnimatorUpdater(
    private val target: View,
    private val type: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                ChooseFaceView.updateFrame(target as ChooseFaceView, animator)
            }
            1 -> {
                target.y = animator.animatedValue as Float
            }
            else -> {
                val editorView = target as CropEditorView
                editorView.cropRect.set(editorView.cropAnimator.animatedValue as RectF)
                editorView.invalidate()
            }
        }
    }
}

/** The crop window and its animator under the names this listener uses. */
private val CropEditorView.cropRect get() = mCropRect
private val CropEditorView.cropAnimator get() = mWindowAnimator
