package app.editor

import android.graphics.Bitmap
import app.ads.callbacks.BitmapCache

internal fun undoCutItem(item: CutItem) {
    val lastPath = item.stickerPaths.removeAt(item.stickerPaths.size - 1)
    item.pendingPaths.add(lastPath)
    // Needs a path left after the removal, or this index is -1 and throws.
    val pathStr = item.stickerPaths[item.stickerPaths.size - 1]
    val bmp: Bitmap = BitmapCache.getInstance().getBitmapFromDisk(item.context, pathStr)
    if (bmp.isRecycled || bmp.width <= 0 || bmp.height <= 0) return
    item.sourceBitmap = bmp.copy(Bitmap.Config.ARGB_8888, true)
}
