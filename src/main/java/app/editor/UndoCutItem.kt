/*
 * Moves the newest cut path to the pending list, then loads the path now newest as a mutable
 * source bitmap.
 */
package app.editor

import android.graphics.Bitmap
import app.ads.callbacks.BitmapCache

internal fun undoCutItem(item: CutItem) {
    val lastPath = item.stickerPaths.removeAt(item.stickerPaths.size - 1)
    item.pendingPaths.add(lastPath)
    // Needs at least two paths on entry, or this index fails.
    val pathStr = item.stickerPaths[item.stickerPaths.size - 1]
    val bmp: Bitmap = BitmapCache.loadBitmap(item.context, pathStr) ?: return
    if (bmp.isRecycled || bmp.width <= 0 || bmp.height <= 0) return
    item.sourceBitmap = bmp.copy(Bitmap.Config.ARGB_8888, true)
}

/** Steps the photo layer back to its previous cut. */
class UndoCutItem(private val item: CutItem) {
    fun run() = undoCutItem(item)
}
