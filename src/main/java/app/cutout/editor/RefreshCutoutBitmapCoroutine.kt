package app.cutout.editor

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Region
import kotlin.jvm.internal.Ref
import photoeditor.backgrounderaser.cutandpastephotos.editorview.CutoutEditView

suspend fun CutoutEditView.refreshCutoutBitmapCoroutine(
    view: CutoutEditView,
    canvasRef: Ref.ObjectRef<Canvas?>
) {
    // 1. Copy the selection path and map it with the view matrix
    val path = Path(view.selectionPath ?: Path())
    path.transform(view.drawMatrix)

    // 2. Render cached overlay or original image onto the canvas
    val cache = view.mOverlayDrawingCache
    // The overlay cache takes priority. The original is drawn only when the cache is unusable. If
    // neither is usable, nothing is drawn.
    val isCacheValid = cache != null && !cache.isRecycled && cache.width > 0 && cache.height > 0

    if (isCacheValid) {
        canvasRef.element?.drawBitmap(view.mOverlayDrawingCache!!, view.drawMatrix, view.bitmapPaint)
    } else {
        view.mOrgBitmap?.let { bitmap ->
            if (!bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
                canvasRef.element?.drawBitmap(view.mOrgBitmap!!, view.drawMatrix, view.bitmapPaint)
            }
        }
    }

    // 3. Apply the clip before clearing the canvas
    canvasRef.element?.clipPath(path, Region.Op.DIFFERENCE)

    // 4. Finally clear the canvas with transparent color
    canvasRef.element?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

    // 5. Reset the selection path
    view.selectionPath = null
}
