/*
 * Loads a sticker bitmap from a path, through the template loader for template layouts or by
 * sampled URI decoding otherwise, and keeps it in cachedBitmap. A copy larger than displayRect is
 * shrunk to fit, then the matrix is reset and the item is placed: template layouts stretch it to
 * itemWidth by itemHeight at their left/top offset and reapply rotation, while other layouts
 * centre it uniformly.
 */
package app.editor

import app.ads.callbacks.ImageUtils as BitmapUtils
import app.util3.UriUtils

/** Loads the bitmap for [p], scales it down to fit [StickerItem.displayRect] and places it with the item's matrix. */
internal suspend fun StickerItem.setStickerPath(p: String) {
    this.path = p
    val b = if (isTemplateLayout) {
        templateLoader.value.loadBitmap(
            context,
            layoutWidth,
            layoutHeight,
            p,
        )
    } else {
        BitmapUtils.decodeSampledUri(
            context,
            layoutWidth,
            layoutHeight,
            UriUtils.parse(p),
        )
    }
    cachedBitmap = b

    // An invalid bitmap stops here, after path and cachedBitmap are already set but before the
    // matrix is reset.
    if (!BitmapUtils.isValidBitmap(cachedBitmap)) return

    // The smaller ratio keeps the aspect ratio: 2000×1000 into a 1000×800 rect gives 0.5 and 0.8,
    // so it scales by 0.5 to 1000×500.
    bitmap = if ((cachedBitmap!!.width > displayRect.width()) || (cachedBitmap!!.height > displayRect.height())) {
        val scaleW = displayRect.width().toFloat() / cachedBitmap!!.width
        val scaleH = displayRect.height().toFloat() / cachedBitmap!!.height
        val scale = scaleW.coerceAtMost(scaleH)
        BitmapUtils.scaleBitmap(cachedBitmap!!, scale, scale, true)
    } else {
        cachedBitmap
    }

    matrix.reset()
    if (isTemplateLayout) {
        // sx and sy may differ, so the bitmap can be stretched unevenly, and scale stores their
        // mean.
        val sx = itemWidth / (bitmap?.width ?: 1)
        val sy = itemHeight / (bitmap?.height ?: 1)
        matrix.postScale(sx, sy)
        scale = ((sx + sy) / 2f).toDouble()
        matrix.postTranslate(displayRect.left + left, displayRect.top + top)
        itemRect.set(
            displayRect.left + left,
            displayRect.top + top,
            left + displayRect.left + itemWidth,
            top + displayRect.top + itemHeight,
        )
        updateBounds()
        // Rotation is applied about the centre only after the matrix and itemRect hold the placed
        // rect.
        rotate(rotation, centerX, centerY)
    } else {
        val fillRatio = ratio
        val scaleX = (displayRect.width() * fillRatio) / (bitmap?.width ?: 1)
        val scaleY = (displayRect.height() * fillRatio) / (bitmap?.height ?: 1)
        // With ratio 0.5, a 1000×800 rect and a 1000×500 bitmap, scale is 0.5, so the 500×250
        // image is centred.
        val scale = scaleX.coerceAtMost(scaleY)
        val bw = ((bitmap?.width ?: 0) * scale).toInt()
        val bh = ((bitmap?.height ?: 0) * scale).toInt()
        matrix.postScale(scale, scale)
        this.scale = scale.toDouble()
        matrix.postTranslate(
            displayRect.left + (displayRect.width() / 2f) - (bw / 2),
            displayRect.top + (displayRect.height() / 2f) - (bh / 2),
        )
        itemRect.set(
            displayRect.left + (displayRect.width() / 2f) - (bw / 2),
            displayRect.top + (displayRect.height() / 2f) - (bh / 2),
            displayRect.left + (displayRect.width() / 2f) - (bw / 2) + bw.toFloat(),
            displayRect.top + (displayRect.height() / 2f) - (bh / 2) + bh.toFloat(),
        )
    }
    updateBounds()
}

/** A sticker layer of the paste editor. */
typealias StickerItem = BitmapSticker
