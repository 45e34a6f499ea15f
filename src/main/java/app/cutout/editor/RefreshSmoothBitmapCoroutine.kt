package app.cutout.editor

import app.util3.Logger2
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import logging.LogRecorder
import photoeditor.backgrounderaser.cutandpastephotos.editorview.CutoutEditView
import photoeditor.backgrounderaser.cutandpastephotos.editorview.NativeProc

/**
 * Copies the overlay drawing cache into the smoothed bitmap, running the native
 * spike removal, clipping and smoothing passes when [smoothLevel] is above zero.
 */
suspend fun CutoutEditView.refreshSmoothBitmapCoroutine(view: CutoutEditView, smoothLevel: Int) {
    // 1. Store the smooth level
    view.currentSmoothLevel = smoothLevel

    // 2. Both the overlay cache and the target bitmap must be usable.
    val cache = view.mOverlayDrawingCache
    val targetBmp = view.smoothedBitmap

    if (cache == null || cache.isRecycled || cache.width <= 0 || cache.height <= 0) return
    if (targetBmp == null || targetBmp.isRecycled || targetBmp.width <= 0 || targetBmp.height <= 0) return

    // 3. Pull width and height safely using Elvis operator (?:)
    val width = view.mOverlayDrawingCache?.width ?: 0
    val height = view.mOverlayDrawingCache?.height ?: 0

    // Level 0 copies the cache pixels unchanged, with no native passes.
    if (smoothLevel == 0) {
        // This holds one int per pixel, so 1000×1000 takes 4MB. OutOfMemoryError is caught only in
        // the smoothing branch.
        val orgPixels = IntArray(width * height)
        view.mOverlayDrawingCache?.getPixels(orgPixels, 0, width, 0, 0, width, height)
        view.smoothedBitmap?.setPixels(orgPixels, 0, width, 0, 0, width, height)
        view.postInvalidate()
    } else {
        try {
            // 4. Allocate pixel buffers
            val orgPixels = IntArray(width * height)
            view.mOverlayDrawingCache?.getPixels(orgPixels, 0, width, 0, 0, width, height)
            val tmpPixels = orgPixels.clone()

            // num starts at level×2 and each iteration removes spikes. While num ≥ 2 it also clips
            // and decrements. Level 1 gives 2 spike passes, 1 clip and 1 smooth. Level 3 gives 6
            // spike passes and 5 clips.
            var num = smoothLevel * 2
            // If the native library is not loaded, the loop never runs and smoothedBitmap keeps
            // its old pixels.
            while (NativeProc.isLoaded) {
                NativeProc.nativeRemoveSpike(orgPixels, tmpPixels, width, height)
                // Each native pass writes to tmpPixels. Copying back makes the next pass read that
                // output.
                System.arraycopy(tmpPixels, 0, orgPixels, 0, tmpPixels.size)

                if (num >= 2) {
                    NativeProc.nativeClip1Px(orgPixels, tmpPixels, width, height)
                    System.arraycopy(tmpPixels, 0, orgPixels, 0, tmpPixels.size)
                    num--
                    continue
                }

                // 5. Smooth pixels out
                NativeProc.nativeSmooth(orgPixels, tmpPixels, width, height)
                // a newer refresh (a stroke, undo or redo since) put the cut-out as it is now in the copy: this older one stops
                if (!currentCoroutineContext().isActive) return
                view.smoothedBitmap?.setPixels(tmpPixels, 0, width, 0, 0, width, height)
                view.postInvalidate()
                break
            }
        } catch (e: OutOfMemoryError) {
            // 6. Free memory and record the failure
            System.gc()
            LogRecorder.record(Logger2.buildMessage(6, "cutoutEditView", "refreshSmoothBitmap OOM"))
        }
    }
}
