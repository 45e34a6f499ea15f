/*
 * Draws every indicator shape as the parent's rectF with the shared paint, ignoring the x and y
 * passed in.
 */
package app.indicator

import android.graphics.Canvas
import app.indicator.options.IndicatorOptions

class RectIndicatorDrawer(indicatorOptions: IndicatorOptions) : RectIndicatorDrawer2(indicatorOptions) {
    override fun drawShape(canvas: Canvas, x: Float, y: Float): Unit = canvas.drawRect(rectF, paint)
}
