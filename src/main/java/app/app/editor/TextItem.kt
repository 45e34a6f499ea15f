/*
 * A text layer for the editor canvas. It builds three StaticLayouts from one TextStyle (shadow,
 * stroke and fill) that share one wrapping width, and draws them in that order over an optional
 * background box, inside the item's matrix. applyStyle or setStyleInfo must run before drawing:
 * each sets the paints, the wrap width, the layouts, the image shaders and the background
 * drawable, then calls updateBounds. updateBounds turns the text size into the basePoints that the
 * matrix maps to transformedPoints, and drawOverlay places the frame and corner handles from those
 * points. saveFields and restoreFields carry styleInfo and fontName through a Bundle, and clone
 * builds an offset copy.
 */
package app.editor

import app.bean.TextStyle as StyleInfo
import compat.ContextColors
import gradient.GradientOrientations
import app.ads.callbacks.ImageUtils
import app.background2.GradientBackground
import app.background2.GradientCatalog
import photoeditor.backgrounderaser.cutandpastephotos.R
import app.util3.ColorResolver
import app.logger.Logger
import app.util3.Typefaces
import util.AppUtils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * A composite typography element featuring dynamic line-breaking, multi-layer rendering
 * (Stroke, Shadow, Foreground), and shader integration.
 */
class TextItem : BoundedItemView() {

    // --- Data Models ---

    var textStyle: TextStyle = TextStyle()
    /**
     * The style kept in the saved Bundle; setStyleInfo writes it onto textStyle with applyTo, and
     * drawing reads only textStyle.
     */
    var styleInfo: StyleInfo = StyleInfo("")
    /**
     * Only stored and restored through the Bundle here; the paints take their typeface from
     * textStyle.fontPath instead.
     */
    var fontName: String = ""

    // --- Layout State ---

    var textLayout: StaticLayout? = null
    /**
     * Both are built from the same text at the same width as textLayout, so the shadow and outline
     * passes overlap the fill.
     */
    private var strokeLayout: StaticLayout? = null
    private var shadowLayout: StaticLayout? = null

    /**
     * layoutWidth2 is the wrap width for all three layouts: the widest measured line, clamped to
     * layoutWidth. layoutHeight2 follows textLayout's height. Both also set the decode size of the
     * shader images and the template fit.
     */
    private var layoutWidth2 = 0
    private var layoutHeight2 = 0f

    // --- Graphics Resources ---

    private var blurFilter: BlurMaskFilter? = null
    /**
     * Each is null unless the style names an image for that pass; when set, it replaces the solid
     * color of its pass.
     */
    private var fillShader: BitmapShader? = null
    private var shadowShader: BitmapShader? = null
    private var strokeShader: BitmapShader? = null
    /**
     * The gradient box behind the text, picked by textStyle.shadowAlpha; when it is null, drawText
     * falls back to a rounded rectangle in textStyle.shadowY.
     */
    private var backgroundDrawable: Drawable? = null

    // --- Painting Configuration ---

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /**
     * These are var because applyStyle replaces them with new paints; clone gives the copy its own
     * backgroundPaint.
     */
    private var backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var fillPaint = TextPaint()
    private var strokePaint = TextPaint()
    private var shadowPaint = TextPaint()

    // --- Metrics & Geometry ---

    private val minTextSize: Int = AppUtils.dpToPx(context, 2.0f)
    private val defaultBoundSize: Int = AppUtils.dpToPx(context, 50.0f)
    /**
     * Corner radius for the background box and the gradient drawable; the selection frame divides
     * it by scale so its rounding looks the same at any zoom.
     */
    private val cornerRadius: Int = AppUtils.dpToPx(context, 3.0f)

    // --- Manipulation Widgets ---

    private val borderRect = RectF()

    /**
     * Each corner icon is decoded on first use by drawOverlay. If decoding gives null, that handle
     * is skipped and its recorded rectangle stays empty.
     */
    private val topLeftHandle = lazy { createHandleBitmap(R.drawable.ic_layer_handle) }
    private val topRightHandle = lazy { createHandleBitmap(R.drawable.ic_layer_handle_rotate) }
    private val bottomLeftHandle = lazy { createHandleBitmap(R.drawable.ic_layer_handle_flip) }
    private val bottomRightHandle = lazy { createHandleBitmap(R.drawable.ic_layer_handle_resize) }

    /**
     * Horizontal padding added on each side of the text area.
     */
    private val padding: Int by lazy { boundPadding * 5 }

    /**
     * Sets boundPadding before anything reads padding, which is lazy and equals boundPadding times
     * five on first read; at 3 pixels per dp, 5dp is 15px and padding becomes 75px.
     */
    init {
        boundPadding = AppUtils.dpToPx(context, 5.0f)
        // the selected text's frame is a line, as applyStyle draws it, for a text set up by setStyleInfo alone too
        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = context.resources.getColor(2131099726)
        borderPaint.strokeWidth = boundWidth.toFloat()
    }

    /**
     * Distance by which clone shifts a copy, on both axes, away from the original.
     */
    private val offsetPx: Int = AppUtils.dpToPx(context, 10.0f)

    // --- Core Lifecycle ---

    /**
     * Bootstraps the typography component with the provided style parameters.
     */
    fun applyStyle(styleSpec: TextStyle) {
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.625, 5 × 2.625 +
        // 0.5 = 13.625 gives 13.
        val density = context.resources.displayMetrics.density
        // Reset bound padding to 5dp
        boundPadding = (5.0f * density + 0.5f).toInt()

        TextStyle.Copier.copy(textStyle, styleSpec)

        borderPaint.apply {
            color = context.resources.getColor(2131099726)
            style = Paint.Style.STROKE
            strokeWidth = boundWidth.toFloat()
            isAntiAlias = true
        }

        // Configure raster painters
        fillPaint = TextPaint().apply {
            isAntiAlias = true
            color = textStyle.color
            typeface = Typefaces.getTypeface(context, textStyle.fontPath)
            // The size is truncated to whole sp before conversion, so 24.7 becomes 24sp, which is
            // 72px at a scaled density of 3.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textStyle.textSize.toInt().toFloat(), context.resources.displayMetrics)
            style = Paint.Style.FILL
            setLetterSpacing(textStyle.getLetterSpacingPx())
        }

        // Fit the layout width to the widest line, capped at the view width
        val contentWidth = maxLineWidth(fillPaint, textStyle.text).roundToInt()
        // For example, a widest line of 840px in a 720px view gives a wrap width of 720, and the
        // StaticLayout breaks lines to fit it.
        layoutWidth2 = if (contentWidth > layoutWidth) layoutWidth else contentWidth

        // Fall back to the full width for a negative result
        if (contentWidth < 0) layoutWidth2 = layoutWidth

        // The fifth argument, textStyle.getScale(), is the layout's line spacing multiplier; the
        // spacing add is zero and font padding is included.
        textLayout = StaticLayout(
            textStyle.text,
            fillPaint,
            layoutWidth2,
            textStyle.alignment,
            textStyle.getScale(),
            0f,
            true
        )

        // textLayout was assigned just above, so the non-null assertion holds.
        layoutHeight2 = textLayout!!.height.toFloat()

        // Must follow the fillPaint setup, because updateStrokeLayout measures the wrap width with
        // fillPaint; it must also follow textLayout, from which it takes layoutHeight2.
        updateStrokeLayout()

        // Shadow layer
        shadowPaint = TextPaint().also {
            it.isAntiAlias = true
            it.typeface = Typefaces.getTypeface(context, textStyle.fontPath)
            it.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textStyle.textSize.toInt().toFloat(), context.resources.displayMetrics)
            it.style = Paint.Style.FILL
            it.color = textStyle.outlineColor
            // scaleX is read as a 0 to 1 fraction; 0.5 gives alpha 127.
            it.alpha = (textStyle.scaleX * 255).toInt()
            it.setLetterSpacing(textStyle.getLetterSpacingPx())
        }

        if (layoutWidth2 < 0) layoutWidth2 = layoutWidth

        shadowLayout = StaticLayout(
            textStyle.text,
            shadowPaint,
            layoutWidth2,
            textStyle.alignment,
            textStyle.getScale(),
            0f,
            true
        )

        updateLetterSpacing()

        val lineSpacing = textStyle.textSize

        // Clears any earlier placement, so this method positions the item from scratch.
        matrix.reset()
        // A template fits the layout into itemWidth by itemHeight. The matrix uses the smaller
        // ratio to keep the aspect, while scale keeps their mean. For a 400×100 item and an
        // 800×100 layout, the ratios are 0.5 and 1.0, so the matrix scales by 0.5 and scale is
        // 0.75. The item is then moved to its saved spot and turned by degree.
        if (template) {
            val scaleX = itemWidth / layoutWidth2
            val scaleY = itemHeight / layoutHeight2
            scale = ((scaleX + scaleY) / 2.0f).toDouble()
            matrix.postScale(minOf(scaleX, scaleY), minOf(scaleX, scaleY))
            matrix.postTranslate(bounds.left + left, bounds.top + top)
            updateBounds(false)
            rotate(degree, centerX, centerY)
        } else {
            // Otherwise the layout is centred in the view; a 600px layout in a 1080px view is
            // shifted 240px right.
            matrix.postTranslate(
                (layoutWidth - layoutWidth2) / 2.0f,
                (layoutHeight - layoutHeight2) / 2.0f
            )
        }

        // opacity is a percentage of MAX_BLUR_RADIUS, so 50 gives a 5px blur; zero or less leaves
        // no filter.
        val blurRadius = (textStyle.opacity / 100.0f) * MAX_BLUR_RADIUS
        blurFilter = if (blurRadius > 0.0f) {
            BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
        } else null

        // Runs after the layouts exist, because updateFills decodes images at layoutWidth2 by
        // layoutHeight2.
        updateFills(textStyle)
        updateBounds(false)
    }

    /**
     * Rebuilds the stroke paint and its layout.
     */
    private fun updateStrokeLayout() {
        // A fresh paint, so no shader, color or flags carry over from the previous stroke paint;
        // drawText sets those on each draw.
        val p = TextPaint().apply {
            isAntiAlias = true
            typeface = Typefaces.getTypeface(context, textStyle.fontPath)
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textStyle.textSize.toInt().toFloat(), context.resources.displayMetrics)
        }
        strokePaint = p

        // With shadowOffset 50, this is 50 / 100 × 10 = 5, and at density 3 the width is 3 × 5 +
        // 0.5 = 15.5, truncated to 15px.
        val strokeDepth = textStyle.shadowOffset.toFloat() / OUTLINE_SCALE_FACTOR * OUTLINE_MULTIPLIER
        strokePaint.strokeWidth = (context.resources.displayMetrics.density * strokeDepth + 0.5f).toInt().toFloat()
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeJoin = Paint.Join.ROUND
        strokePaint.setLetterSpacing(textStyle.getLetterSpacingPx())

        // Measured with fillPaint, not strokePaint, so the outline wraps at the same width as the
        // fill.
        val newWidth = maxLineWidth(fillPaint, textStyle.text).roundToInt()
        layoutWidth2 = if (newWidth > layoutWidth) layoutWidth else newWidth
        if (newWidth < 0) layoutWidth2 = layoutWidth

        strokeLayout = StaticLayout(textStyle.text, strokePaint, layoutWidth2, textStyle.alignment, textStyle.getScale(), 0f, true)
        // Taken from textLayout, or 0 before any text layout exists.
        layoutHeight2 = textLayout?.height?.toFloat() ?: 0f
    }

    /**
     * Modifies the current style model and refreshes all internal paint buffers.
     */
    fun setStyleInfo(newTextStyleInfo: StyleInfo, keepCenter: Boolean) {
        // Writes the new style into the textStyle object that drawing reads, then keeps the style
        // info itself for saving.
        newTextStyleInfo.applyTo(textStyle)
        styleInfo = newTextStyleInfo

        val blurRadius = (textStyle.opacity / 100.0f) * MAX_BLUR_RADIUS
        blurFilter = if (blurRadius > 0.0f) {
            BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
        } else null

        // Only typeface and size change on the existing paints; color, alpha, shader and flags are
        // set on each draw by drawText.
        fillPaint.typeface = Typefaces.getTypeface(context, textStyle.fontPath)
        fillPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textStyle.textSize.toInt().toFloat(), context.resources.displayMetrics)

        strokePaint.typeface = Typefaces.getTypeface(context, textStyle.fontPath)
        strokePaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textStyle.textSize.toInt().toFloat(), context.resources.displayMetrics)

        shadowPaint.typeface = Typefaces.getTypeface(context, textStyle.fontPath)
        shadowPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textStyle.textSize.toInt().toFloat(), context.resources.displayMetrics)

        // Runs before measuring, so the width below includes the current letter spacing.
        updateLetterSpacing()

        // ceil rounds up where applyStyle rounds to nearest: a widest line of 301.2px gives 302
        // here and 301 there.
        val newWidth2 = ceil(maxLineWidth(fillPaint, textStyle.text).toDouble()).roundToInt()
        layoutWidth2 = if (newWidth2 > layoutWidth) layoutWidth else newWidth2
        if (newWidth2 < 0) layoutWidth2 = layoutWidth

        // All three layouts are rebuilt at the same width, so the shadow, outline and fill line up
        // line by line.
        textLayout = StaticLayout(textStyle.text, fillPaint, layoutWidth2, textStyle.alignment, textStyle.getScale(), 0f, true)
        strokeLayout = StaticLayout(textStyle.text, strokePaint, layoutWidth2, textStyle.alignment, textStyle.getScale(), 0f, true)
        shadowLayout = StaticLayout(textStyle.text, shadowPaint, layoutWidth2, textStyle.alignment, textStyle.getScale(), 0f, true)

        layoutHeight2 = textLayout?.height?.toFloat() ?: 0f
        // keepCenter makes updateBounds shift the matrix so the item grows or shrinks about its
        // centre, not its top-left corner.
        updateBounds(keepCenter)
        updateFills(textStyle)
        textStyle.textSize
    }

    /**
     * Reapplies one spacing value to all three paints; it is needed because applyStyle replaces
     * the paints and drawText calls it again before each draw.
     */
    private fun updateLetterSpacing() {
        fillPaint.setLetterSpacing(textStyle.getLetterSpacingPx())
        strokePaint.setLetterSpacing(textStyle.getLetterSpacingPx())
        shadowPaint.setLetterSpacing(textStyle.getLetterSpacingPx())
    }

    /**
     * Resolves raster or gradient fills for various distinct rendering passes.
     */
    private fun updateFills(newStyle: TextStyle) {
        // Each pass is cleared first, so a zero id or a failed decode leaves that pass drawing in
        // its solid color. shadowRadius selects the fill image, rotation the shadow image and
        // shadowX the stroke image.
        fillShader = null
        if (newStyle.shadowRadius != 0) {
            val uri = ColorResolver.resolveUri(context, newStyle.shadowRadius)
            val resolvedBitmap = ImageUtils.decodeSampledUri(context, layoutWidth2, layoutHeight2.toInt(), uri)
            // MIRROR tiling repeats the image, reflected, past its edges, so text larger than the
            // decoded bitmap is still covered.
            if (ImageUtils.isValidBitmap(resolvedBitmap)) fillShader = BitmapShader(resolvedBitmap!!, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR)
        }

        shadowShader = null
        if (newStyle.rotation != 0) {
            val uri = ColorResolver.resolveUri(context, newStyle.rotation)
            val resolvedBitmap = ImageUtils.decodeSampledUri(context, layoutWidth2, layoutHeight2.toInt(), uri)
            if (ImageUtils.isValidBitmap(resolvedBitmap)) shadowShader = BitmapShader(resolvedBitmap!!, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR)
        }

        strokeShader = null
        if (newStyle.shadowX != 0) {
            val uri = ColorResolver.resolveUri(context, newStyle.shadowX)
            val resolvedBitmap = ImageUtils.decodeSampledUri(context, layoutWidth2, layoutHeight2.toInt(), uri)
            if (ImageUtils.isValidBitmap(resolvedBitmap)) strokeShader = BitmapShader(resolvedBitmap!!, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR)
        }

        backgroundDrawable = null
        // A nonzero shadowAlpha is a drawable id. If a GradientCatalog entry has the same id, that
        // entry's orientation and colors build a rounded rectangle gradient in place of the
        // drawable. If that entry has no orientation or no colors, the drawable becomes null and
        // drawText falls back to the solid box.
        val shadowColor = newStyle.shadowAlpha
        if (shadowColor != 0) {
            textStyle.shadowAlpha = shadowColor
            var drawable: Drawable? = ContextColors.getDrawable(context, shadowColor)
            if (drawable != null) {
                var targetDrawable: GradientDrawable? = null
                // The first catalog entry with this id replaces the drawable with a gradient
                for (item in GradientCatalog.GRADIENTS) {
                    val gradientBackground = item as GradientBackground
                    if (gradientBackground.id != shadowColor) continue
                    val orientation: GradientDrawable.Orientation? =
                        GradientOrientations.toOrientation(gradientBackground.orientation)
                    if (orientation != null) {
                        val colors = gradientBackground.colors
                        if (colors != null && colors.size > 0) {
                            targetDrawable = GradientDrawable(orientation, colors)
                        }
                    }
                    if (targetDrawable != null) {
                        targetDrawable.setShape(GradientDrawable.RECTANGLE)
                        targetDrawable.setCornerRadius(cornerRadius.toFloat())
                    }
                    drawable = targetDrawable
                    break
                }
                backgroundDrawable = drawable
                // Returning here skips the warning, which is reached only when the id is nonzero
                // and no drawable resolves.
                return
            }
            Logger.warn("TextItem", "onSelectedGradientChanged failed: drawable == null")
        }
    }

    // --- Spatial Coordinates ---

    fun updateBounds(hasMoved: Boolean) {
        // The old size is read before the points are overwritten, so a size change can be offset
        // below.
        val previousWidth = basePoints[2] - basePoints[0]
        val previousHeight = basePoints[5] - basePoints[1]

        // Padding and frame width are divided by scale so they stay fixed on screen as the matrix
        // zooms. With a 600px layout, boundPadding 15, boundWidth 3 and scale 1, the width is 600
        // + 36 + 150 = 786, where the 150 is padding on both sides.
        val preciseWidth = (textLayout?.width?.toDouble() ?: 0.0) + 2L * ((boundPadding + boundWidth) / scale)
        val textAreaWidth = (preciseWidth + (padding * 2L)).toFloat()

        val preciseHeight = (textLayout?.height?.toDouble() ?: 0.0) + 2L * ((boundPadding + boundWidth) / scale)
        val textAreaHeight = preciseHeight.toFloat()

        val halfBounds = ((boundPadding + boundWidth) / scale).toFloat()

        // Sequential point mapping
        basePoints[0] = -halfBounds - padding
        basePoints[1] = -halfBounds
        basePoints[2] = basePoints[0] + textAreaWidth
        basePoints[3] = -halfBounds
        basePoints[4] = basePoints[2]
        basePoints[5] = -halfBounds + textAreaHeight
        basePoints[6] = -halfBounds - padding
        basePoints[7] = basePoints[1] + textAreaHeight
        basePoints[8] = basePoints[0] + (textAreaWidth / 2.0f)
        basePoints[9] = (textAreaHeight / 2.0f) + basePoints[1]

        // Shifting by half the size change keeps the centre in place. For example, a width going
        // from 200 to 240 moves the item by -20, in its own units, which the matrix then scales and turns.
        if (hasMoved) matrix.preTranslate(
            (previousWidth - textAreaWidth) / 2.0f,
            (previousHeight - textAreaHeight) / 2.0f
        )
        // transformedPoints are the screen positions read by drawOverlay and getBounds.
        matrix.mapPoints(transformedPoints, basePoints)
    }

    // --- Drawing Pipeline ---

    override fun draw(canvas: Canvas) {
        if (!isShown) return
        canvas.save()
        // The item matrix carries the text from its own units, where basePoints live, to the
        // screen.
        canvas.concat(matrix)
        // mirrored about its middle as drawSelection draws it, so a flipped text is saved flipped
        canvas.scale(if (flipHorizontal) -1f else 1f, if (flipVertical) -1f else 1f, basePoints[8], basePoints[9])
        canvas.drawFilter = drawFilter
        drawText(canvas)
        canvas.restore()
    }

    fun drawText(canvas: Canvas) {
        canvas.save()
        fillPaint.alpha = (textStyle.lineSpacing * 255.0f).toInt()

        // This is the same geometry as updateBounds, so the background box fills exactly the frame
        // between basePoints 0,1 and 4,5.
        val backW = (textLayout?.width?.toDouble() ?: 0.0) + 2L * ((boundPadding + boundWidth) / scale)
        val backH = (textLayout?.height?.toDouble() ?: 0.0) + 2L * ((boundPadding + boundWidth) / scale)
        val backOffset = ((boundPadding + boundWidth) / scale).toFloat()

        val bgRect = RectF(
            -backOffset - padding,
            -backOffset,
            backW.toFloat() - backOffset + padding,
            backH.toFloat() - backOffset
        )

        // Outline width in dp, divided by scale so the stroke keeps its screen width: shadowOffset
        // 50 at scale 2 gives 2.5dp.
        val outlinePx = (textStyle.shadowOffset.toFloat() / OUTLINE_SCALE_FACTOR * OUTLINE_MULTIPLIER / scale).toFloat()

        // A gradient drawable wins over the solid shadowY color. textStyle.alpha is a percentage,
        // so 40 gives alpha 102.
        val hasBg = textStyle.shadowY != 0 || textStyle.shadowAlpha != 0
        if (hasBg) {
            val drawable = backgroundDrawable
            if (drawable != null) {
                drawable.setBounds(bgRect.left.toInt(), bgRect.top.toInt(), bgRect.right.toInt(), bgRect.bottom.toInt())
                drawable.alpha = (textStyle.alpha / 100.0f * 255.0f).toInt()
                drawable.draw(canvas)
            } else {
                backgroundPaint.style = Paint.Style.FILL
                backgroundPaint.color = textStyle.shadowY
                backgroundPaint.alpha = (textStyle.alpha / 100.0f * 255.0f).toInt()
                canvas.drawRoundRect(bgRect, cornerRadius.toFloat(), cornerRadius.toFloat(), backgroundPaint)
            }
        }

        updateLetterSpacing()

        // textStyle.underline and textStyle.allCaps each add one decoration flag, and the same set
        // is given to all three paints.
        var layoutFlags = 0
        if (textStyle.underline) layoutFlags = layoutFlags or Paint.UNDERLINE_TEXT_FLAG
        if (textStyle.allCaps) layoutFlags = layoutFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Passes go back to front (shadow, then stroke, then fill), so the fill lies on top. The
        // shadow blurs only while opacity is at most 100.
        if (textStyle.outlineColor != 0 || textStyle.rotation != 0) {
            if (textStyle.opacity <= 100) shadowPaint.maskFilter = blurFilter else shadowPaint.maskFilter = null
            shadowPaint.style = Paint.Style.FILL
            if (shadowShader == null) shadowPaint.color = textStyle.outlineColor
            shadowPaint.alpha = (textStyle.scaleX * 255.0f).toInt()
            shadowPaint.shader = shadowShader
            shadowPaint.flags = layoutFlags
            shadowPaint.isFakeBoldText = textStyle.bold
            shadowPaint.textSkewX = if (textStyle.italic) -0.25f else 0.0f
            shadowLayout?.draw(canvas)
        }

        // The stroke needs a color or an image, and a nonzero width; its layout is built on demand
        // if it is still missing.
        if ((textStyle.margin != 0 || textStyle.shadowX != 0) && textStyle.shadowOffset != 0) {
            if (strokeLayout == null) updateStrokeLayout()
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, outlinePx, context.resources.displayMetrics)
            strokePaint.strokeJoin = Paint.Join.ROUND
            // With an image shader the color is left alone, because the shader supplies the
            // pixels.
            if (strokeShader == null) strokePaint.color = textStyle.margin
            strokePaint.alpha = (textStyle.strokeScale * 255.0f).toInt()
            strokePaint.shader = strokeShader
            strokePaint.flags = layoutFlags
            strokePaint.isFakeBoldText = textStyle.bold
            strokePaint.textSkewX = if (textStyle.italic) -0.25f else 0.0f
            strokeLayout?.draw(canvas)
        }

        // Drawn last, so the fill covers the inner half of the stroke.
        fillPaint.color = textStyle.color
        fillPaint.alpha = (textStyle.lineSpacing * 255.0f).toInt()
        fillPaint.style = Paint.Style.FILL
        fillPaint.shader = fillShader
        fillPaint.flags = layoutFlags
        fillPaint.isFakeBoldText = textStyle.bold
        fillPaint.textSkewX = if (textStyle.italic) -0.25f else 0.0f
        textLayout?.draw(canvas)

        canvas.restore()
    }

    override fun drawOverlay(canvas: Canvas) {
        if (this.selected && isShown) {
            canvas.save()
            canvas.concat(matrix)
            canvas.drawFilter = drawFilter

            // Dividing by scale keeps the frame line and corner rounding the same on screen at any
            // zoom.
            borderPaint.strokeWidth = (boundWidth / scale).toFloat()
            borderRect.set(basePoints[0], basePoints[1], basePoints[4], basePoints[5])
            canvas.drawRoundRect(borderRect, cornerRadius.toFloat() / scale.toFloat(), cornerRadius.toFloat() / scale.toFloat(), borderPaint)
            canvas.restore()

            // matrixLazy, pathLazy, outlineRect and paintLazy record where the bottom-left,
            // top-right, bottom-right and top-left handles were drawn; each icon is centred on its
            // mapped corner.
            matrixLazy.value.setEmpty()
            bottomLeftHandle.value?.let {
                val drawPointX = transformedPoints[6] - it.width / 2.0f
                val drawPointY = transformedPoints[7] - it.height / 2.0f
                canvas.drawBitmap(it, drawPointX, drawPointY, null)
                matrixLazy.value.set(drawPointX, drawPointY, drawPointX + it.width, drawPointY + it.height)
            }

            pathLazy.value.setEmpty()
            topRightHandle.value?.let {
                val drawPointX = transformedPoints[2] - it.width / 2.0f
                val drawPointY = transformedPoints[3] - it.height / 2.0f
                canvas.drawBitmap(it, drawPointX, drawPointY, null)
                pathLazy.value.set(drawPointX, drawPointY, drawPointX + it.width, drawPointY + it.height)
            }

            outlineRect.setEmpty()
            bottomRightHandle.value?.let {
                val drawPointX = transformedPoints[4] - it.width / 2.0f
                val drawPointY = transformedPoints[5] - it.height / 2.0f
                canvas.drawBitmap(it, drawPointX, drawPointY, null)
                outlineRect.set(drawPointX, drawPointY, drawPointX + it.width, drawPointY + it.height)
            }

            paintLazy.value.setEmpty()
            topLeftHandle.value?.let {
                val drawPointX = transformedPoints[0] - it.width / 2.0f
                val drawPointY = transformedPoints[1] - it.height / 2.0f
                canvas.drawBitmap(it, drawPointX, drawPointY, null)
                paintLazy.value.set(drawPointX, drawPointY, drawPointX + it.width, drawPointY + it.height)
            }

            // Midpoints of the top, right, bottom and left edges, stored in startPoint,
            // centerPoint, touchPoint and endPoint.
            startPoint.set(
                transformedPoints[0] + (transformedPoints[2] - transformedPoints[0]) / 2.0f,
                transformedPoints[1] + (transformedPoints[3] - transformedPoints[1]) / 2.0f
            )
            centerPoint.set(
                transformedPoints[2] + (transformedPoints[4] - transformedPoints[2]) / 2.0f,
                transformedPoints[3] + (transformedPoints[5] - transformedPoints[3]) / 2.0f
            )
            touchPoint.set(
                transformedPoints[4] + (transformedPoints[6] - transformedPoints[4]) / 2.0f,
                transformedPoints[5] + (transformedPoints[7] - transformedPoints[5]) / 2.0f
            )
            endPoint.set(
                transformedPoints[0] + (transformedPoints[6] - transformedPoints[0]) / 2.0f,
                transformedPoints[1] + (transformedPoints[7] - transformedPoints[1]) / 2.0f
            )
        }
    }

    /**
     * An axis-aligned box about the centre, using the horizontal span of the top edge and the
     * vertical span of the right edge.
     */
    override fun getBounds() = RectF(
        centerX - abs(transformedPoints[2] - transformedPoints[0]) / 2.0f,
        centerY - abs(transformedPoints[5] - transformedPoints[3]) / 2.0f,
        centerX + abs(transformedPoints[2] - transformedPoints[0]) / 2.0f,
        centerY + abs(transformedPoints[5] - transformedPoints[3]) / 2.0f
    )

    override fun scale(factor: Float, anchorX: Float, anchorY: Float) {
        // Keeps scale in step with the matrix, since the padding, frame and outline sizes divide
        // by it; the points are remapped but not rebuilt.
        scale *= factor.toDouble()
        matrix.postScale(factor, factor, anchorX, anchorY)
        matrix.mapPoints(transformedPoints, basePoints)
    }

    override fun scaleWithLimit(limit: Float, scaleX: Float, scaleY: Float) {
        super.scaleWithLimit(limit, scaleX, scaleY)
        // Rebuilds the points after the base class scales, because their padding depends on scale.
        updateBounds(false)
    }

    override fun restoreFields(savedState: Bundle) {
        super.restoreFields(savedState)
        if (savedState.containsKey("textStyleInfo")) {
            val styleData = savedState.getSerializable("textStyleInfo")
            styleInfo = styleData as StyleInfo
            // keepCenter false leaves the restored matrix in place while the layouts and fills are
            // rebuilt from the saved style.
            setStyleInfo(styleInfo, false)
        }
        savedState.containsKey("itemAttributes")
        fontName = savedState.getString("fontName", "")
    }

    override fun drawSelection(canvas: Canvas) {
        // Fits the layoutWidth by layoutHeight area to the target canvas, filling it and cutting
        // the overflow equally on both sides. For a 1080×1920 area on a 1000×1000 canvas, the
        // scale is about 0.926 and the shift upward is (1777.8 − 1000) / 2, about 389.
        val widthRatio = layoutWidth.toFloat() / layoutHeight.toFloat()
        val canvasRatio = canvas.width.toFloat() / canvas.height.toFloat()

        val translateX: Float
        val translateY: Float
        val targetScale: Float

        if (canvasRatio > widthRatio) {
            targetScale = canvas.width.toFloat() / layoutWidth.toFloat()
            translateX = 0.0f
            translateY = -((canvas.width.toFloat() / widthRatio - canvas.height.toFloat()) / 2).toFloat()
        } else {
            targetScale = canvas.height.toFloat() / layoutHeight.toFloat()
            translateX = -(((canvas.height.toFloat() * widthRatio) - canvas.width.toFloat()) / 2).toFloat()
            translateY = 0.0f
        }

        val selectionMatrix = Matrix(matrix)
        val sxScale = if (flipHorizontal) -1.0f else 1.0f
        val syScale = if (flipVertical) -1.0f else 1.0f
        selectionMatrix.preScale(sxScale, syScale, basePoints[8], basePoints[9])
        // The flip is applied in item units about the centre point, before the fit scale and
        // shift, so it matches draw.
        selectionMatrix.postScale(targetScale, targetScale, 0.0f, 0.0f)
        selectionMatrix.postTranslate(translateX, translateY)

        canvas.save()
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // setMatrix replaces the canvas's own matrix instead of adding to it, so the result
        // depends only on selectionMatrix.
        canvas.setMatrix(selectionMatrix)
        drawText(canvas)
        canvas.restore()
    }

    override fun saveFields(savedState: Bundle) {
        super.saveFields(savedState)
        savedState.putSerializable("textStyleInfo", styleInfo.copy())

        // When tempMatrix is set and is not identity, the saved matrix is the item matrix followed
        // by the inverse of tempMatrix. Its nine values are stored as text such as "[1.0, 0.0,
        // …]".
        if (tempMatrix != null && !tempMatrix!!.isIdentity) {
            val relativeMatrix = Matrix(matrix)
            val inverseMatrix = Matrix()
            tempMatrix!!.invert(inverseMatrix)
            relativeMatrix.postConcat(inverseMatrix)
            val values = FloatArray(9)
            relativeMatrix.getValues(values)
            savedState.putString("Matrix", values.contentToString())
        }
        savedState.putString("fontName", fontName)
    }

    override fun undo(): Boolean {
        if (super.undo()) return true
        tmpVisible = false
        saveState()
        undo()
        return false
    }

    /**
     * Produces a functional replica retaining all formatting states.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): TextItem {
        // applyStyle rebuilds the copy's paints and layouts from a copy of the style. It resets
        // the matrix, so the original's matrix and scale are set afterwards.
        val clonedItem = super.clone() as TextItem
        clonedItem.backgroundPaint = Paint(backgroundPaint)

        val clonedStyle = TextStyle()
        TextStyle.Copier.copy(clonedStyle, textStyle)
        clonedItem.applyStyle(clonedStyle)

        clonedItem.matrix = Matrix(matrix)
        clonedItem.scale = scale

        // The copy gets its own point arrays, so moving it does not move the original's corners.
        clonedItem.basePoints = basePoints.clone()
        clonedItem.transformedPoints = transformedPoints.clone()
        clonedItem.selected = false

        val newOffset = offsetPx.toFloat()
        // The copy is shifted by offsetPx on both axes, away from the original.
        clonedItem.translate(newOffset, newOffset)

        clonedItem.styleInfo = styleInfo.copy()

        // A fresh style object, so edits to the copy's style leave the original unchanged.
        val clonedTextStyle = TextStyle()
        TextStyle.Copier.copy(clonedTextStyle, textStyle)
        clonedItem.textStyle = clonedTextStyle

        return clonedItem
    }

    /** A selection handle's icon, decoded from its drawable. */
    private fun createHandleBitmap(resId: Int): Bitmap? = BitmapFactory.decodeResource(context.resources, resId)

    companion object {
        // The blur radius reached at opacity 100.
        private const val MAX_BLUR_RADIUS = 10.0f
        // Outline width in dp is shadowOffset / OUTLINE_SCALE_FACTOR × OUTLINE_MULTIPLIER, so
        // shadowOffset 100 gives 10.
        private const val OUTLINE_SCALE_FACTOR = 100
        private const val OUTLINE_MULTIPLIER = 10

        /**
         * Returns the width of the widest line of [text] as measured by [paint].
         */
        @JvmStatic
        fun maxLineWidth(paint: TextPaint?, text: String): Float {
            // Splits on the system line separator and measures each line on its own, because
            // measureText does not break lines. A null paint measures 0, and empty text gives 0.
            val separator = System.getProperty("line.separator", "\n")
            val lines = separator?.let { text.split(it) }

            var maximumWidth = 0.0f
            lines?.forEach { line ->
                val measuredWidth = paint?.measureText(line) ?: 0.0f
                if (measuredWidth > maximumWidth) maximumWidth = measuredWidth
            }
            return 0.0f / 2 + maximumWidth
        }

    }
}
