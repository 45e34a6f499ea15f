package app.editor

import android.graphics.Bitmap
import app.ads.callbacks.BitmapCache

internal fun redoCutItem(item: CutItem) {
    // Throws if pendingPaths is empty, so callers must check before redoing.
    val newPath = item.pendingPaths.removeAt(item.pendingPaths.size - 1)
    item.stickerPaths.add(newPath)
    val bmp = BitmapCache.loadBitmap(item.context, newPath)
    if (bmp != null && !bmp.isRecycled && bmp.width > 0 && bmp.height > 0) {
        // A mutable copy is stored rather than the bitmap returned by the cache.
        item.sourceBitmap = bmp.copy(Bitmap.Config.ARGB_8888, true)
    }
}

/** Steps the photo layer forward to the cut it was undone from. */
class RedoCutItem(private val item: CutItem) {
    fun run() = redoCutItem(item)
}
