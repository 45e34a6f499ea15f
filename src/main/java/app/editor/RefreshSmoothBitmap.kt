/*
 * Rebuilds a cut item's overlay bitmap from its source bitmap. Level 0 copies the pixels
 * unchanged; any other level runs a chain of native filter passes over one pixel buffer.
 */
package app.editor

import android.graphics.Bitmap
import android.util.Log
import app.core.LogUtils
import photoeditor.backgrounderaser.cutandpastephotos.editorview.NativeProc

internal fun refreshSmoothBitmap(item: CutItem, smoothLevel: Int) {
    item.smoothLevel = smoothLevel
    // smoothLevel is stored even when this returns early.
    if (item.sourceBitmap == null || item.sourceBitmap!!.isRecycled || item.sourceBitmap!!.width <= 0 || item.sourceBitmap!!.height <= 0) return
    if (item.overlayBitmap == null || item.overlayBitmap!!.isRecycled || item.overlayBitmap!!.width <= 0 || item.overlayBitmap!!.height <= 0) item.overlayBitmap =
        item.sourceBitmap!!.copy(Bitmap.Config.ARGB_8888, true)
    val w = item.sourceBitmap!!.width
    val h = item.sourceBitmap!!.height
    if (smoothLevel == 0) {
        val dst1 = IntArray(w * h)
        item.sourceBitmap!!.getPixels(dst1, 0, w, 0, 0, w, h)
        item.overlayBitmap!!.setPixels(dst1, 0, w, 0, 0, w, h)
        return
    }
    try {
        val src = IntArray(w * h)
        item.sourceBitmap!!.getPixels(src, 0, w, 0, 0, w, h)
        val dst = src.copyOf()
        // For smoothLevel n the loop removes spikes 2n times, clips 2n−1 times and smooths once.
        // For n = 1, level 2 gives spike, clip, spike, then smooth.
        var level = smoothLevel * 2
        // Runs only while the native library is available
        while (NativeProc.isLoaded) {
            NativeProc.nativeRemoveSpike(src, dst, w, h)
            // Copying dst back into src makes each pass read the previous pass's result.
            System.arraycopy(dst, 0, src, 0, dst.size)
            if (level >= 2) {
                NativeProc.nativeClip1Px(src, dst, w, h)
                System.arraycopy(dst, 0, src, 0, dst.size)
                level--
                continue
            }
            NativeProc.nativeSmooth(src, dst, w, h)
            // The overlay is written only here, so an unloaded library or an OOM leaves it as it
            // was.
            item.overlayBitmap!!.setPixels(dst, 0, w, 0, 0, w, h)
            return
        }
    } catch (e: OutOfMemoryError) {
        System.gc()
        val tag = "TAG"
        val msg = "CutItem OOM"
        LogUtils.discard(Log.e(tag, msg))
    }
}
