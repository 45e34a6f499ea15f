/*
 * Draws a page indicator: first a row of normal-colored dots, one per page, then a checked-colored
 * selector whose shape depends on slideMode. Modes 0 and 2 slide one dot toward the next position,
 * and mode 3 stretches a rounded bar. Modes 4 and 5 blend colors with an ArgbEvaluator between the
 * current and next dot. Any other mode draws only the plain row. All shapes are shifted by 3
 * pixels.
 */
package app.indicator

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import app.indicator.options.IndicatorOptions
import app.math.FloatOps

class WormIndicatorDrawer(indicatorOptions: IndicatorOptions) : IndicatorDrawer(indicatorOptions) {
    val rect: RectF = RectF()
    override fun draw(canvas: Canvas) {
        val options = this.options
        // With one page or none, nothing is drawn, not even a lone dot.
        if (options.pageSize <= 1) {
            return
        }
        val normalWidth: Float = options.normalWidth
        val paint = this.paint
        paint.color = options.normalColor

        // Draw all count of dots
        for (index in 0 until options.pageSize) {
            // Dot i is centered at i steps of normalWidth plus sliderGap, starting half of
            // maxWidth in. For example, normalWidth 8, gap 4 and maxWidth 10 give centers 5, 17
            // and 29.
            drawDot(
                canvas,
                (options.normalWidth + options.sliderGap) * index + maxWidth / 2,
                maxWidth / 2,
                normalWidth / 2
            )
        }

        // Draw the selector
        paint.color = options.checkedColor

        when (options.slideMode) {
            0, 2 -> {
                val position: Int = options.currentPosition
                val coordinateY: Float = maxWidth / 2
                val step: Float = options.normalWidth + options.sliderGap
                val coordinateX: Float = position * step + coordinateY
                // Moves linearly from the current center toward the next by slideProgress, and the
                // modulo sends the last page back to the first. For example, pageSize 3, position
                // 2, step 12 and progress 0.5 give current 29, target 5, drawn at 17.
                drawDot(
                    canvas,
                    (step * ((position + 1) % options.pageSize) + coordinateY - coordinateX) * options.slideProgress + coordinateX,
                    coordinateY,
                    options.checkedWidth / 2
                )
            }

            3 -> {
                val width: Float = options.normalWidth
                val offset: Float = options.slideProgress
                val position: Int = options.currentPosition
                val step: Float = options.sliderGap + width
                val coordinateX2: Float = position * step + maxWidth / 2
                // The left edge stays put until progress passes 0.5, but the right edge already
                // reaches a full step at 0.5, so the bar stretches and then contracts. With step
                // 12, progress 0.25 moves left 0 and right 6; progress 0.75 moves left 6 and right
                // 12.
                val coordinateX1: Float =
                    ((offset - 0.5f) * step * 2.0f).coerceAtLeast(0.0f) + coordinateX2 - options.normalWidth / 2
                val coordinateX3: Float =
                    options.normalWidth / 2 + ((offset * step * 2.0f).coerceAtMost(step) + coordinateX2) + 3

                /*
                    Draw the selector moving left or right;
                    coordinateX1 is the left position of the rectangle,
                    coordinateX3 is the right position.
                */
                rect.set(
                    coordinateX1 + 3,
                    3f,
                    coordinateX3,
                    width + 3
                )
                // The bar runs from 3 to width plus 3 vertically, so it is normalWidth tall.
                canvas.drawRoundRect(rect, width, width, paint)
            }

            4 -> {
                val position: Int = options.currentPosition
                val offset: Float = options.slideProgress
                val coordinateY: Float = maxWidth / 2
                val coordinateX4: Float =
                    (options.normalWidth + options.sliderGap) * position + coordinateY

                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }

                // The current dot fades from checked to normal color and shrinks from the checked
                // radius to the normal one as progress goes from 0 to 1; at 1 it is skipped.
                if (offset < 1) {
                    argbEvaluator?.let {
                        paint.color = it.evaluate(offset, options.checkedColor, options.normalColor) as Int
                    }
                    val checkedRadius: Float = options.checkedWidth / 2
                    drawDot(canvas, coordinateX4, coordinateY, checkedRadius - (checkedRadius - options.normalWidth / 2) * offset)
                }

                // On the last page the growing dot is the first one, sized through
                // FloatOps.interpolate. Otherwise the next dot, one step further, grows from the
                // normal radius to the checked radius.
                if (position == options.pageSize - 1) {
                    paint.color = argbEvaluator?.evaluate(offset, options.normalColor, options.checkedColor) as Int
                    val coordinateX1: Float = maxWidth / 2
                    val minRadius: Float = minWidth / 2
                    drawDot(
                        canvas,
                        coordinateX1,
                        coordinateY,
                        FloatOps.interpolate(coordinateX1, minRadius, offset, minRadius)
                    )
                } else if (offset > 0) {
                    paint.color = argbEvaluator?.evaluate(offset, options.normalColor, options.checkedColor) as Int
                    val cx = coordinateX4 + options.sliderGap
                    val width: Float = options.normalWidth
                    val normalRadius: Float = width / 2
                    drawDot(
                        canvas,
                        cx + width,
                        coordinateY,
                        (options.checkedWidth / 2 - normalRadius) * offset + normalRadius
                    )
                }
            }

            5 -> {
                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }
                val position: Int = options.currentPosition
                val offset: Float = options.slideProgress
                val coordinateY: Float = maxWidth / 2
                val coordinateXCurrent: Float =
                    (options.normalWidth + options.sliderGap) * position + coordinateY

                // Blend the current dot's color from checked towards normal
                argbEvaluator?.let {
                    paint.color = it.evaluate(offset, options.checkedColor, options.normalColor) as Int
                }

                drawDot(canvas, coordinateXCurrent, coordinateY, options.normalWidth / 2)

                // Blend the next dot's color from normal towards checked
                argbEvaluator?.let {
                    // Progress 0.25 gives fraction 0.75, so the color is three quarters of the way
                    // from checked to normal.
                    paint.color = it.evaluate(1 - offset, options.checkedColor, options.normalColor) as Int
                }

                // The dot after the last one is the first one
                val coordinateXNext: Float =
                    if (position == options.pageSize - 1) (options.normalWidth + options.sliderGap) * 0 + maxWidth / 2
                    else coordinateXCurrent + options.sliderGap + options.normalWidth
                // This dot keeps the checked radius throughout and only its color changes, while
                // the current dot stays at the normal radius.
                drawDot(
                    canvas, coordinateXNext, coordinateY,
                    options.checkedWidth / 2
                )
            }

            else -> {}
        }
    }

    /**
     * The extra 6 covers the 3-pixel shift applied to every shape.
     */
    override val indicatorWidth: Int
        get() = maxWidth.toInt() + 6

    /**
     * Each circle is drawn 3 pixels right of and below the given center.
     */
    fun drawDot(canvas: Canvas, cx: Float, cy: Float, radius: Float) {
        canvas.drawCircle(cx + 3, cy + 3, radius, paint)
    }
}
