/*
 * Draws a row of page-indicator dots as rectangles and animates the selected dot according to
 * options.animationType. draw reads the count, widths, colors, spacing, selectedPosition and
 * fraction from the inherited options. For each shape it sets the color on the inherited paint,
 * fills the shared rectF and then calls drawShape, which a subclass implements to paint that
 * rectangle, so the set-then-draw order repeats for every shape. It chooses one of three layouts:
 * equal widths with a nonzero type, type 4 with unequal widths, and every other case, where dots
 * are laid out by their own widths. Nothing is drawn when count is 1 or less.
 */
package app.indicator

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import indicatoroptions.IndicatorOptions

abstract class RectIndicatorDrawer2(indicatorOptions: IndicatorOptions) :
    IndicatorDrawer(indicatorOptions) {

    /**
     * Scratch rectangle reused for every shape. draw overwrites it just before each drawShape call
     * and subclasses read it inside that call, so its value only means something during that call.
     */
    val rectF: RectF = RectF()

    /**
     * Final, so subclasses can change only how each rectangle is painted, through drawShape, and
     * not where the rectangles go.
     */
    final override fun draw(canvas: Canvas) {
        val count: Int = this.options.count
        if (count > 1) {
            val unselectedWidth: Float = this.options.unselectedWidth
            val selectedWidth: Float = this.options.selectedWidth
            val paint = this.paint
            // Type 0 never enters here even when the widths match; it falls through to the
            // sequential layout at the bottom. Widths that differ reach the type-4 branch or that
            // same fallback.
            if (unselectedWidth == selectedWidth && this.options.animationType != 0) {
                // Equal widths: draw every dot unselected, then the selected one on top
                for (i in 0 until count) {
                    paint.setColor(this.options.unselectedColor)
                    val fw = i.toFloat()
                    // Each slot is progress wide plus spacing, and each dot is radius wide. With
                    // spacing 10, progress 20 and radius 20, dot 0 covers 0..20 and dot 1 covers
                    // 30..50.
                    val centerCoordinate = fw * this.options.spacing + fw * progress
                    val left = progress - radius + centerCoordinate
                    rectF.set(
                        left,
                        0.0f,
                        radius + left,
                        options.height
                    )
                    drawShape(
                        canvas,
                        options.height,
                        options.height
                    )
                }
                // For types other than 2, 3 and 5 no selected shape is drawn in this branch, so
                // only the unselected pass appears.
                paint.setColor(this.options.selectedColor)
                if (this.options.animationType == 2) {
                    val selectedPosition: Int = this.options.selectedPosition
                    val spacing: Float = this.options.spacing
                    val height: Float = this.options.height
                    val fw2 = selectedPosition.toFloat()
                    // The shape slides one slot (spacing + progress) as fraction goes from 0 to 1.
                    // With spacing 10, progress 20, selectedPosition 1 and fraction 0.5: x =
                    // 30*0.5 + (10 + 20) = 45, so the rectangle spans 45..65.
                    val x =
                        (spacing + progress) * this.options.fraction + (fw2 * spacing + fw2 * progress)
                    rectF.set(
                        x,
                        0.0f,
                        progress + x,
                        height
                    )
                    drawShape(canvas, height, height)
                } else if (this.options.animationType == 3) {
                    val height2: Float = this.options.height
                    val fraction: Float = this.options.fraction
                    val selectedPosition2: Int = this.options.selectedPosition
                    // One slot step is spacing plus unselectedWidth. With spacing 10,
                    // unselectedWidth 20, progress 20 and selectedPosition 0, x2 is 10. At
                    // fraction 0.25 the bar spans 0..35, at 0.75 it spans 15..50, and at 1.0 it
                    // spans 30..50.
                    val f2 =
                        this.options.spacing + this.options.unselectedWidth
                    val x2 =
                        selectedPosition2 * f2 + progress / 2.0f
                    // The leading edge moves during the first half, the trailing edge during the second
                    rectF.set(
                        ((fraction - 0.5f) * f2 * 2.0f).coerceAtLeast(0.0f) + x2 - this.options.unselectedWidth / 2.0f,
                        0.0f,
                        this.options.unselectedWidth / 2.0f + ((fraction * f2 * 2.0f).coerceAtMost(f2) + x2),
                        height2
                    )
                    drawShape(canvas, height2, height2)
                } else if (this.options.animationType == 5) {
                    val selectedPosition3: Int = this.options.selectedPosition
                    val fraction2: Float = this.options.fraction
                    val fw3 = selectedPosition3.toFloat()
                    // The slot step here uses radius as the dot width, so the current dot starts
                    // at selectedPosition*(spacing + radius).
                    val x3 =
                        fw3 * this.options.spacing + radius * fw3
                    // Created on first use and stored in the inherited field, then reused on every
                    // later frame and by type 4.
                    if (argbEvaluator == null) {
                        argbEvaluator = ArgbEvaluator()
                    }
                    // The current dot fades from the selected color at fraction 0 toward the
                    // unselected color. It is skipped once fraction reaches 0.99, which leaves
                    // only the next dot drawn.
                    if (fraction2 < 0.99) {
                        val evaluator = argbEvaluator
                        if (evaluator != null) {
                            paint.setColor(
                                evaluator.evaluate(
                                    fraction2,
                                    this.options.selectedColor,
                                    this.options.unselectedColor
                                ) as Int
                            )
                        }
                        rectF.set(
                            x3,
                            0.0f,
                            radius + x3,
                            options.height
                        )
                        drawShape(
                            canvas,
                            options.height,
                            options.height
                        )
                    }
                    // The next dot sits one step of spacing plus unselectedWidth to the right.
                    // When the last dot is selected it wraps to x = 0, the first dot.
                    var unselectedWidth2 =
                        x3 + this.options.spacing + this.options.unselectedWidth
                    if (selectedPosition3 == this.options.count - 1) {
                        unselectedWidth2 = 0.0f
                    }
                    val evaluator = argbEvaluator
                    if (evaluator != null) {
                        // Evaluating at 1 - fraction runs the colors the other way: this dot is
                        // unselected-colored at fraction 0 and fully selected-colored at 1.
                        paint.setColor(
                            evaluator.evaluate(
                                1 - fraction2,
                                this.options.selectedColor,
                                this.options.unselectedColor
                            ) as Int
                        )
                    }
                    rectF.set(
                        unselectedWidth2,
                        0.0f,
                        radius + unselectedWidth2,
                        options.height
                    )
                    drawShape(canvas, options.height, options.height)
                }
            } else if (this.options.animationType == 4) {
                // In this mode the selected dot shrinks from selectedWidth to unselectedWidth
                // while its right-hand neighbour grows, or the first dot grows when wrapping from
                // the last. The other dots shift so the row keeps its gaps.
                for (i2 in 0 until count) {
                    val selectedColor: Int = this.options.selectedColor
                    val spacing2: Float = this.options.spacing
                    val height3: Float = this.options.height
                    val selectedPosition4: Int = this.options.selectedPosition
                    val unselectedWidth3: Float = this.options.unselectedWidth
                    val selectedWidth3: Float = this.options.selectedWidth
                    if (argbEvaluator == null) {
                        argbEvaluator = ArgbEvaluator()
                    }
                    // Dots before the selection use a step of unselectedWidth + spacing. When the
                    // selection is the last dot they also move right by (selectedWidth -
                    // unselectedWidth)*fraction, because the first dot is growing at the left.
                    if (i2 < selectedPosition4) {
                        paint.setColor(this.options.unselectedColor)
                        val f3 = i2.toFloat()
                        val centerCoordinate: Float =
                            if (selectedPosition4 == this.options.count - 1) {
                                (selectedWidth3 - unselectedWidth3) * this.options.fraction +
                                        (f3 * spacing2 + f3 * unselectedWidth3)
                            } else {
                                f3 * unselectedWidth3 + f3 * spacing2
                            }
                        rectF.set(
                            centerCoordinate,
                            0.0f,
                            unselectedWidth3 + centerCoordinate,
                            height3
                        )
                        drawShape(canvas, height3, height3)
                    } else if (i2 == selectedPosition4) {
                        paint.setColor(selectedColor)
                        val fraction3: Float = this.options.fraction
                        // The last selected dot shrinks while its right edge x4 stays fixed. With
                        // count 3, spacing 10, unselectedWidth 20 and selectedWidth 40, x4 = 30*2
                        // + 40 = 100, so the left edge moves from 60 at fraction 0 to 80 at
                        // fraction 1.
                        if (selectedPosition4 == this.options.count - 1) {
                            val evaluator = argbEvaluator
                            if (evaluator != null) {
                                paint.setColor(
                                    evaluator.evaluate(
                                        fraction3,
                                        selectedColor,
                                        this.options.unselectedColor
                                    ) as Int
                                )
                            }
                            val count2 = (this.options.count - 1).toFloat()
                            val x4: Float =
                                (this.options.spacing + unselectedWidth3) * count2 + selectedWidth3
                            rectF.set(
                                (selectedWidth3 - unselectedWidth3) * fraction3 + (x4 - selectedWidth3),
                                0.0f,
                                x4,
                                height3
                            )
                            drawShape(canvas, height3, height3)
                        } else if (fraction3 < 1.0f) {
                            val evaluator = argbEvaluator
                            if (evaluator != null) {
                                paint.setColor(
                                    evaluator.evaluate(
                                        fraction3,
                                        selectedColor,
                                        this.options.unselectedColor
                                    ) as Int
                                )
                            }
                            val f4 = i2.toFloat()
                            val x5: Float = f4 * spacing2 + f4 * unselectedWidth3
                            rectF.set(
                                x5,
                                0.0f,
                                (1.0f - fraction3) * (selectedWidth3 - unselectedWidth3) + (x5 + unselectedWidth3),
                                height3
                            )
                            drawShape(canvas, height3, height3)
                        }
                        // Draws the growing dot, which exists only while fraction is above 0: the
                        // first dot when wrapping from the last, otherwise the dot right after the
                        // selection.
                        if (selectedPosition4 == this.options.count - 1) {
                            if (fraction3 > 0.0f) {
                                val evaluator = argbEvaluator
                                if (evaluator != null) {
                                    paint.setColor(
                                        evaluator.evaluate(
                                            1 - fraction3,
                                            selectedColor,
                                            this.options.unselectedColor
                                        ) as Int
                                    )
                                }
                                // Wrapping from the last dot: the first dot grows
                                rectF.set(
                                    0.0f,
                                    0.0f,
                                    (selectedWidth3 - unselectedWidth3) * fraction3 + (unselectedWidth3 + 0.0f),
                                    height3
                                )
                                drawShape(canvas, height3, height3)
                            }
                        } else if (fraction3 > 0.0f) {
                            val evaluator = argbEvaluator
                            if (evaluator != null) {
                                paint.setColor(
                                    evaluator.evaluate(
                                        1 - fraction3,
                                        selectedColor,
                                        this.options.unselectedColor
                                    ) as Int
                                )
                            }
                            val f5 = i2.toFloat()
                            // The right edge of the growing neighbour stays fixed while its left
                            // edge moves left. With spacing 10, unselectedWidth 20, selectedWidth
                            // 40, i2 0 and fraction 0.5: x7 = 70, the left edge is 70 - 20 - 10 =
                            // 40, and the current dot spans 0..30.
                            val x7: Float =
                                spacing2 + selectedWidth3 + (f5 * spacing2 + f5 * unselectedWidth3 + unselectedWidth3)
                            rectF.set(
                                x7 - unselectedWidth3 - (selectedWidth3 - unselectedWidth3) * fraction3,
                                0.0f,
                                x7,
                                height3
                            )
                            drawShape(canvas, height3, height3)
                        }
                    } else if (selectedPosition4 + 1 != i2 || this.options.fraction == 0.0f) {
                        paint.setColor(this.options.unselectedColor)
                        val f6 = i2.toFloat()
                        // These dots sit past the wide selected slot. With selectedWidth 40,
                        // spacing 10, radius 20 and i2 2, x9 = 40 - 20 + 40 + 20 = 80, so the dot
                        // spans 80..100.
                        val x9 =
                            selectedWidth3 - radius + (f6 * spacing2 + f6 * radius)
                        rectF.set(
                            x9,
                            0.0f,
                            radius + x9,
                            height3
                        )
                        drawShape(canvas, height3, height3)
                    }
                }
            } else {
                // Sequential layout with no animation. The selected dot is progress wide, the
                // others are radius wide, and x12 advances by each width plus spacing. With
                // spacing 10, radius 20, progress 40 and selection 1, the dots span 0..20, 30..70
                // and 80..100.
                var x12 = 0.0f
                for (i8 in 0 until count) {
                    val selectedPosition5: Int = this.options.selectedPosition
                    val w = if ((i8 == selectedPosition5)) progress else radius
                    paint.setColor(
                        if ((i8 == selectedPosition5)) this.options.selectedColor else this.options.unselectedColor
                    )
                    rectF.set(x12, 0.0f, x12 + w, options.height)
                    drawShape(canvas, options.height, options.height)
                    x12 += w + this.options.spacing
                }
            }
        }
    }

    /**
     * Paints the rectangle currently held in rectF with the inherited paint. Every call from draw
     * passes options.height as both x and y.
     */
    abstract fun drawShape(canvas: Canvas, x: Float, y: Float)
}
