/*
 * A movable sticker item that paints a bitmap through the item's transform matrix and, while
 * selected, a rounded border plus up to four corner icons. updateBounds fills basePoints from the
 * bitmap size and maps them into transformedPoints. draw, drawOverlay, getBounds and
 * setFlipHorizontal all read those mapped points, so updateBounds has to run after the bitmap
 * changes. While drawing the overlay it also fills the icon hit rectangles and the four edge
 * midpoints. The sticker's path is the only field it adds to the saved Bundle.
 */
package app.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import app.ads.callbacks.ImageUtils
import java.io.File
import kotlin.math.abs
import photoeditor.backgrounderaser.cutandpastephotos.R

class BitmapSticker : BoundedItemView() {
    /**
     * Written to the Bundle under "StickerPath" only when non-null, and read back from that same
     * key on restore.
     */
    var path: String? = null
    var cachedBitmap: Bitmap? = null
    var bitmap: Bitmap? = null
    /**
     * Gap in item-space units added around the bitmap for the selection border and, when
     * expandBounds is set, for the handle points.
     */
    var padding = 0
    val borderPaint: Paint
    val cornerRadius: Int
    val tempRect = RectF()

    @Suppress("PropertyName")
    val default_ratio = 0.4f
    var selectedIndex = -1

    /** The sticker pack the sticker came from. */
    var stickerIndex = 0

    val topRightIcon: Bitmap? by lazy { null }
    val topLeftIcon: Bitmap? by lazy { null }
    val bottomRightIcon: Bitmap? by lazy { null }
    val bottomLeftIcon: Bitmap? by lazy { null }
    val extraIcon: Bitmap? by lazy { null }

    init {
        // Converts 3dp to pixels, rounding by adding 0.5 before truncating; for example, density 2
        // gives 6.5, which becomes 6.
        cornerRadius = (3f * context.resources.displayMetrics.density + 0.5f).toInt()
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        borderPaint.apply {
            color = context.resources.getColor(R.color.circle_gimp_margin_color_color_picker)
            style = Paint.Style.STROKE
            strokeWidth = boundWidth.toFloat()
            isAntiAlias = true
        }
    }

    override fun draw(canvas: Canvas) {
        // A hidden item paints nothing; drawSelection has no such check.
        if (!isShown) return

        canvas.save()
        // The bitmap is drawn at the origin, so the matrix alone places, scales, rotates and
        // mirrors it.
        canvas.concat(matrix)
        canvas.drawFilter = drawFilter
        bitmap?.let { canvas.drawBitmap(it, 0.0f, 0.0f, null) }
        canvas.restore()
    }

    override fun drawOverlay(canvas: Canvas) {
        if (selected && isShown) {
            if (expandBounds) {
                // Push the handle points outwards by the padding on every side
                val flipMatrix = Matrix()
                flipMatrix.set(matrix)
                // For example, a width of 100 with padding 10 gives a factor of 1.2, which
                // enlarges the mapped outline by 20% about its centre.
                val scaleX = (getItemWidth() + padding * 2f) / getItemWidth().toFloat()
                val scaleY = (getItemHeight() + padding * 2f) / getItemHeight().toFloat()
                flipMatrix.postScale(scaleX, scaleY, getCenterX(), getCenterY())
                flipMatrix.mapPoints(transformedPoints, basePoints)
            }

            val draftRect = RectF()

            canvas.save()
            canvas.concat(matrix)
            canvas.drawFilter = drawFilter
            borderPaint.apply {
                // The canvas already carries the matrix, so the stroke is divided by scale to keep
                // its on-screen width near boundWidth.
                strokeWidth = (boundWidth / scale).toFloat()
            }

            // In item space, basePoints 0–1 are the top-left corner and 4–5 the bottom-right, so
            // this is the bitmap's rectangle grown by padding on every side.
            draftRect.set(basePoints[0] - padding, basePoints[1] - padding,
                    basePoints[4] + padding, basePoints[5] + padding)
            canvas.drawRoundRect(draftRect, cornerRadius.toFloat(), cornerRadius.toFloat(), borderPaint)
            canvas.restore()

            // Each icon's hit rectangle is cleared first and stays empty when its icon is null;
            // otherwise it becomes the icon's box centred on a mapped corner.
            matrixRect.setEmpty()
            val bottomRightIcon = bottomRightIcon
            bottomRightIcon?.let {
                // Flipping mirrors the item, which swaps its left and right corners on screen, so
                // picking the opposite corner index keeps the icon at the same screen corner.
                val x = if (flipHorizontal) transformedPoints[4] else transformedPoints[6]
                val y = if (flipHorizontal) transformedPoints[5] else transformedPoints[7]
                canvas.drawBitmap(it, x - it.width / 2.0f, y - it.height / 2.0f, null)
                matrixRect.set(x - it.width / 2.0f, y - it.height / 2.0f,
                        x + it.width / 2.0f, y + it.height / 2.0f)
            }

            pathRect.setEmpty()

            val topLeftIcon = topLeftIcon
            topLeftIcon?.let {
                val x = if (flipHorizontal) transformedPoints[0] else transformedPoints[2]
                val y = if (flipHorizontal) transformedPoints[1] else transformedPoints[3]

                canvas.drawBitmap(it, x - it.width / 2.0f, y - it.height / 2.0f, null)
                pathRect.set(x - it.width / 2.0f, y - it.height / 2.0f,
                        x + it.width / 2.0f, y + it.height / 2.0f)
            }

            outlineRect.setEmpty()

            val bottomLeftIcon = bottomLeftIcon
            bottomLeftIcon?.let {
                val x = if (flipHorizontal) transformedPoints[6] else transformedPoints[4]
                val y = if (flipHorizontal) transformedPoints[7] else transformedPoints[5]
                canvas.drawBitmap(it, x - it.width / 2.0f, y - it.height / 2.0f, null)
                outlineRect.set(x - it.width / 2.0f, y - it.height / 2.0f,
                        x + it.width / 2.0f, y + it.height / 2.0f)
            }

            paintRect.setEmpty()

            val topRightIcon = topRightIcon
            topRightIcon?.let {
                val x1 = if (flipHorizontal) transformedPoints[2] else transformedPoints[0]
                val y1 = if (flipHorizontal) transformedPoints[3] else transformedPoints[1]
                canvas.drawBitmap(it, x1 - it.width / 2.0f, y1 - it.height / 2.0f, null)
                paintRect.set(x1 - it.width / 2.0f, y1 - it.height / 2.0f,
                        x1 + it.width / 2.0f, y1 + it.height / 2.0f)
            }

            // midpoints of the four edges
            startPoint.set(transformedPoints[0] + (transformedPoints[2] - transformedPoints[0]) / 2.0f,
                    transformedPoints[1] + (transformedPoints[3] - transformedPoints[1]) / 2.0f)
            // The midpoints run clockwise from the top edge (points 0–2), then the right (2–4),
            // bottom (4–6) and left (6–0) edges, all taken from the mapped corners.
            centerPoint.set(transformedPoints[2] + (transformedPoints[4] - transformedPoints[2]) / 2.0f,
                    transformedPoints[3] + (transformedPoints[5] - transformedPoints[3]) / 2.0f)
            touchPoint.set(transformedPoints[4] + (transformedPoints[6] - transformedPoints[4]) / 2.0f,
                    transformedPoints[5] + (transformedPoints[7] - transformedPoints[5]) / 2.0f)
            endPoint.set(transformedPoints[0] + (transformedPoints[6] - transformedPoints[0]) / 2.0f,
                    transformedPoints[1] + (transformedPoints[7] - transformedPoints[1]) / 2.0f)
        }
    }

    override fun getBounds(): RectF
        {
            // The box is axis-aligned around the centre, with its width taken from the x-span of
            // the mapped top edge and its height from the y-span of the mapped right edge.
            val x: Float = getCenterX()
            val y: Float = getCenterY()
            val w = abs(transformedPoints[2] - transformedPoints[0])
            val h = abs(transformedPoints[5] - transformedPoints[3])
            return RectF(x - w / 2.0f, y - h / 2.0f, x + w / 2.0f, y + h / 2.0f)
        }

    override fun restoreFields(bundle: Bundle) {
        super.restoreFields(bundle)
        // Bundle.getString returns null when the key is absent, so a sticker saved without a path
        // restores with a null path.
        path = bundle.getString("StickerPath")
    }

    override fun drawSelection(canvas: Canvas) {
        bitmap?.let {
            // Paints only the bitmap under the matrix, with no border, icons or visibility check.
            canvas.drawBitmap(it, matrix, null)
        }
    }

    override fun saveFields(bundle: Bundle) {
        super.saveFields(bundle)
        path?.let {
            bundle.putString("StickerPath", it)
        }
    }

    override fun setFlipHorizontal(flipped: Boolean) {
        flipHorizontal = flipped
        val scaleY = 1.0f
        // The mirror is applied around the item-space centre before the existing transform. It is
        // applied on every call whatever the argument, so two calls restore the original
        // orientation while flipHorizontal keeps the last argument.
        matrix.preScale(-1.0f, scaleY, basePoints[8], basePoints[9])
        matrix.mapPoints(transformedPoints, basePoints)
    }

    fun updateBounds() {
        // A null bitmap collapses all five points to the origin.
        val width = bitmap?.width ?: 0
        val height = bitmap?.height ?: 0

        // The layout is four corners clockwise from top-left, then the centre. For example, a
        // 200×100 bitmap gives (0,0), (200,0), (200,100), (0,100) and centre (100,50).
        val points = basePoints
        points[0] = 0.0f
        points[1] = 0.0f
        points[2] = 0.0f + width
        points[3] = 0.0f
        points[4] = 0.0f + width
        points[5] = 0.0f + height
        points[6] = 0.0f
        points[7] = 0.0f + height
        points[8] = 0.0f + width / 2f
        points[9] = 0.0f + height / 2f

        matrix.mapPoints(transformedPoints, points)
    }

    /** The canvas area inside the editor view, and the item's own rect in it. */
    val displayRect = RectF()
    val itemRect = RectF()

    /** A template's layer: placed where the template says, rotated by its angle. */
    val isTemplateLayout: Boolean
        get() = template

    val rotation: Float
        get() = degree

    /** The part of the canvas a plain sticker fills. */
    val ratio: Float
        get() = default_ratio

    /**
     * A plain lazy value rather than a delegate, so callers read templateLoader.value, which
     * builds the loader on first access.
     */
    val templateLoader = lazy { TemplateLoader() }

    /** Reads a template's layer pictures from its folder. */
    class TemplateLoader {
        fun loadBitmap(context: Context, width: Int, height: Int, path: String): Bitmap? =
            ImageUtils.decodeSampledUri(context, width, height, Uri.fromFile(File(path)))
    }
}
