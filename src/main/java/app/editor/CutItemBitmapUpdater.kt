/*
 * Decodes the cut item's media at the item's bounds size, then builds two bitmaps from it: a
 * padded source bitmap and, for original templates, a padded white silhouette used as the outline.
 * Each bitmap is shrunk to fit the canvas bounds when it is larger. The code then rewrites the
 * item's matrix, either pre-scaling it to cover the template slot or, when isTemplate is set,
 * resetting it to a slot fill or a centred fit. Last, it refills basePoints from the source bitmap
 * and calls applyTransform. All results go into cutItem fields, so the item is consistent only
 * after update returns.
 */
package app.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import app.ads.callbacks.ImageUtils as BitmapUtils
import app.math.MathUtils
import photoeditor.backgrounderaser.cutandpastephotos.R

/**
 * 抠图贴纸的位图和矩阵更新工具。
 *
 * 解码原图，生成描边位图和裁剪后的位图，并按需调整变换矩阵。
 */
class CutItemBitmapUpdater(
    private val cutItem: CutItem,
    private val scaleToTemplate: Boolean,
    private val isTemplate: Boolean,
) {
    /**
     * A failed decode returns before any bitmap, matrix or point is written, so the item keeps its
     * previous state.
     */
    fun update() {
        var originBitmap: Bitmap? = null

        // 按媒体类型解码原图
        val mediaInfo = cutItem.mediaInfo
        // A media height of 2 selects decoding from an asset path, with an empty path when the
        // path is null. Every other case, including null mediaInfo, decodes from the display URI.
        // Both calls ask for the item bounds as the target size.
        if (mediaInfo != null && mediaInfo.height == 2) {
            val context = cutItem.context
            val path = cutItem.mediaInfo?.path ?: ""
            originBitmap = BitmapUtils.decodeAssetBitmap(
                context,
                cutItem.bounds.width().toInt(),
                cutItem.bounds.height().toInt(), path
            )
        } else {
            originBitmap = BitmapUtils.decodeSampledBitmap(
                cutItem.context,
                cutItem.bounds.width().toInt(),
                cutItem.bounds.height().toInt(),
                cutItem.mediaInfo?.getDisplayUri(),
                Bitmap.Config.ARGB_8888,
                false
            )
        }
        if (!BitmapUtils.isValidBitmap(originBitmap) || originBitmap == null) {
            return
        }

        // These are the bounds of the non-transparent pixels. They are used below to crop empty
        // margins, but only for items that are not original templates.
        val rect = BitmapUtils.getAlphaBounds(originBitmap)
        // 扩展距离按原图宽度计算
        val bitmapWidth = originBitmap.width
        // Example: a bitmap 1000 px wide with edgeThreshold 0.02 gives 20 px of padding for each
        // expansion.
        val distance = (bitmapWidth * cutItem.edgeThreshold).toInt()

        val canvasBounds = cutItem.bounds

        if (cutItem.isOriginTemplate) {
            // sampleCount holds the padding in display pixels and is added to the slot size in the
            // template scaling below. Other items keep whatever value they already had. Example:
            // distance 20 at currentScale 1.5 gives 30.
            cutItem.sampleCount = (distance * cutItem.currentScale).toInt()
        }

        // 原创模板生成描边位图
        if (cutItem.isOriginTemplate) {
            try {
                val clipBitmap = BitmapUtils.createBitmapSafe(
                    originBitmap.width,
                    originBitmap.height,
                    Bitmap.Config.ARGB_8888
                )
                if (BitmapUtils.isValidBitmap(clipBitmap)) {
                    // The copy keeps the original alpha, so the SRC_IN fill recolours only opaque
                    // pixels and leaves a white silhouette of the cut-out.
                    val clipCanvas = Canvas(clipBitmap!!)

                    // 把原图画上去
                    clipCanvas.drawBitmap(originBitmap, 0f, 0f, null)

                    // 用 SRC_IN 把已有像素染成描边颜色
                    val paint = Paint().apply {
                        isAntiAlias = true
                        color = cutItem.context.getColor(R.color.white)
                        xfermode =
                            PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    }
                    clipCanvas.drawRect(
                        0f,
                        0f,
                        originBitmap.width.toFloat(),
                        originBitmap.height.toFloat(),
                        paint
                    )
                    // The silhouette is padded over the full bitmap rect, the same rect the source
                    // uses for original templates, so outline and source get the same size and
                    // line up.
                    val expandBitmap = BitmapUtils.createExpandBitmap(
                        clipBitmap,
                        Rect(0, 0, originBitmap.width, originBitmap.height),
                        distance
                    )
                    if (BitmapUtils.isValidBitmap(expandBitmap) && expandBitmap != null) {
                        val params = expandBitmap
                        // 等比压缩,适配画布
                        val maxWidth: Float
                        val maxHeight: Float

                        // 超出画布时等比缩小, 否则使用原尺寸
                        if (params.width > canvasBounds.width() || params.height > canvasBounds.height()) {
                            val availableW = canvasBounds.width().toFloat()
                            val availableH = canvasBounds.height().toFloat()
                            maxWidth = availableW / params.width.toFloat()
                            maxHeight = availableH / params.height.toFloat()
                            val maxScale = MathUtils.min(maxWidth, maxHeight)
                            val scaledBitmap = BitmapUtils.scaleBitmap(
                                params,
                                maxScale,
                                maxScale, true
                            )

                            cutItem.shadowBitmap = scaledBitmap
                        } else {
                            cutItem.shadowBitmap = params
                        }
                    }
                }
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        }

        // Original templates always expand the whole bitmap so they match the outline. Other items
        // crop to the alpha bounds before padding. The else branch uses rect with !!, so it
        // depends on isRectInside accepting rect.
        val clippedBitmap = if (!BitmapUtils.isRectInside(
                rect,
                originBitmap.width, originBitmap.height
            ) || cutItem.isOriginTemplate
        ) {
            BitmapUtils.createExpandBitmap(
                originBitmap,
                Rect(0, 0, originBitmap.width, originBitmap.height),
                distance
            )
        } else {
            BitmapUtils.createExpandBitmap(originBitmap, rect!!, distance)
        }

        if (BitmapUtils.isValidBitmap(clippedBitmap) && clippedBitmap != null) {
            val bmp = clippedBitmap
            // 等比压缩,适配画布
            // 超出画布时等比缩小, 否则使用原尺寸
            if (bmp.width > canvasBounds.width() || bmp.height > canvasBounds.height()) {
                val availableW = canvasBounds.width().toFloat()
                val availableH = canvasBounds.height().toFloat()
                val scaleW = availableW / bmp.width.toFloat()
                val scaleH = availableH / bmp.height.toFloat()
                val scale = MathUtils.min(scaleW, scaleH)
                val scaledBitmap = BitmapUtils.scaleBitmap(
                    bmp,
                    scale,
                    scale, true
                )
                cutItem.sourceBitmap = scaledBitmap
            } else {
                cutItem.sourceBitmap = bmp
            }
        }


        // The slot size plus padding, times item scale, is divided by the bitmap's current
        // on-screen size, and the larger ratio is kept so the bitmap covers the slot both ways.
        // Example: target 300x200, scale 1, matrix scale 1 and a 150x200 bitmap give ratios 2 and
        // 1, so the pre-scale is 2. A missing source bitmap counts as size 1.
        if (cutItem.template && scaleToTemplate) {
            // 获取当前矩阵的值
            val values = FloatArray(9)
            cutItem.matrix.getValues(values)
            // 当前矩阵的缩放
            val Sx = values[Matrix.MSCALE_X]
            val Sy = values[Matrix.MSCALE_Y]
            //计算缩放比例
            val targetWidth = cutItem.itemWidth + cutItem.sampleCount
            val targetHeight = cutItem.itemHeight + cutItem.sampleCount
            val scaleX =
                (targetWidth * cutItem.scale).toDouble() / (Sx * (cutItem.sourceBitmap?.width
                    ?: 1f).toFloat())
            val scaleY =
                (targetHeight * cutItem.scale).toDouble() / (Sy * (cutItem.sourceBitmap?.height ?: 1f).toFloat())
            val finalScale = if (scaleX < scaleY) scaleY else scaleX
            // 以左上角为基点缩放
            cutItem.matrix.preScale(finalScale.toFloat(), finalScale.toFloat(), 0f, 0f)
        }



        // This block runs after the one above, so when both flags are set the reset discards that
        // pre-scale.
        if (isTemplate) {
            // 重置矩阵
            cutItem.matrix.reset()

            //如果是模板,自动设置模板的填充
            if (cutItem.template) {
                val targetW = cutItem.itemWidth + cutItem.sampleCount
                val targetH = cutItem.itemHeight + cutItem.sampleCount
                val scaleW = targetW / (cutItem.sourceBitmap?.width ?: 1f).toFloat()
                val scaleH = targetH / (cutItem.sourceBitmap?.height ?: 1f).toFloat()
                // Original templates stretch width and height separately so the padded bitmap
                // fills the slot exactly, which keeps the outline aligned with the slot edges.
                if (cutItem.isOriginTemplate) {
                    // 原创模板按宽高分别缩放
                    cutItem.matrix.postScale(scaleW, scaleH)
                } else {
                    val finalScale = MathUtils.uniformScale(scaleW, scaleH)
                    cutItem.matrix.postScale(finalScale, finalScale)
                }
                // Moving back by half the padding splits the padding evenly around the slot at
                // itemX, itemY, measured from the canvas top-left.
                val halfSample = cutItem.sampleCount / 2f
                cutItem.matrix.postTranslate(
                    canvasBounds.left + cutItem.itemX - halfSample,
                    canvasBounds.top + cutItem.itemY - halfSample
                )
            } else {
                // 统一缩放，保持比例并居中显示
                val targetW = canvasBounds.width() * cutItem.handleRatio
                val targetH = canvasBounds.height() * cutItem.handleRatio
                // Fits the bitmap inside the canvas shrunk by handleRatio. Example: a 1000x800
                // canvas with ratio 0.5 and a 400x200 bitmap give min(1.25, 2) = 1.25, a 500x250
                // image, and an offset of left+250, top+275.
                val finalScale = MathUtils.min(
                    targetW / (cutItem.sourceBitmap?.width ?: 1),
                    targetH / (cutItem.sourceBitmap?.height ?: 1)
                )

                val scaledW = ((cutItem.sourceBitmap?.width ?: 0) * finalScale).toInt()
                val scaledH = ((cutItem.sourceBitmap?.height ?: 0) * finalScale).toInt()

                cutItem.matrix.postScale(
                    finalScale,
                    finalScale
                )

                cutItem.matrix.postTranslate(
                    canvasBounds.left + canvasBounds.width() / 2 - scaledW / 2,
                    canvasBounds.top + canvasBounds.height() / 2 - scaledH / 2
                )
            }


        }

        // 四个角点和中心点
        val w = cutItem.sourceBitmap?.width?.toFloat() ?: 0f
        val h = cutItem.sourceBitmap?.height?.toFloat() ?: 0f
        // Stored as x,y pairs in bitmap space in the order top-left, top-right, bottom-right,
        // bottom-left, centre. Without a source bitmap all ten values are 0, and applyTransform
        // maps these through the matrix.
        cutItem.basePoints[0] = 0f;
        cutItem.basePoints[1] = 0f;
        cutItem.basePoints[2] = 0f + w;
        cutItem.basePoints[3] = 0f;
        cutItem.basePoints[4] = 0f + w;
        cutItem.basePoints[5] = 0f + h;
        cutItem.basePoints[6] = 0f;
        cutItem.basePoints[7] = 0f + h;
        cutItem.basePoints[8] = 0f + w / 2f;
        cutItem.basePoints[9] = 0f + h / 2f;
        // 更新映射点
        cutItem.applyTransform();
    }
}
