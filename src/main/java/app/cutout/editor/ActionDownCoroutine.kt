/*
 * Begins a touch path at the first touch point (points[0], points[1]). Mode 0 sets a new selection
 * path, modes 1 and 2 set a new stroke path, and any other mode leaves both paths unchanged.
 */
package app.cutout.editor

import android.graphics.PointF
import drawing.TouchPath
import photoeditor.backgrounderaser.cutandpastephotos.editorview.CutoutEditView

suspend fun CutoutEditView.actionDownCoroutine(points: FloatArray) {

    if (mCutoutMode == 0) {

        val line = TouchPath(context)

        line.addPoint(PointF(points[0], points[1]))

        selectionPath = line

    } else if (mCutoutMode == 1 || mCutoutMode == 2) {

        val di =
            TouchPath(context)

        val point =
            PointF(points[0], points[1])

        di.addPoint(point)

        // The brush size is divided by the current scale factor, so brush 40 at scale factor 2
        // gives stroke size 20.
        di.setStrokeSize(brushSize / mScaleFactor)

        di.setStrokeType(strokeType)

        strokePath = di
    }
}
