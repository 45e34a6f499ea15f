/*
 * Builds a vertical line at the image rect's left edge, reaching 5 dp (rounded to whole pixels)
 * above its top and below its bottom, and stores it as the AI cut line path.
 */
package app.cutout.editor

import android.graphics.Path
import photoeditor.backgrounderaser.cutandpastephotos.editorview.CutoutEditView

suspend fun CutoutEditView.aiCutAnimCoroutine() {
    val path = Path()
    path.moveTo(
        mImageRect.left.toFloat(),
        (mImageRect.top - (5 * context.resources.displayMetrics.density + 0.5f).toInt()).toFloat()
    )
    path.lineTo(
        mImageRect.left.toFloat(),
        (mImageRect.bottom + (5 * context.resources.displayMetrics.density + 0.5f).toInt()).toFloat()
    )
    aiCutLinePath = path
}
