/*
 * Paints each indicator rectangle from the base drawer as a rounded rectangle, using the given x
 * and y as corner radii.
 */
package app.indicator

import android.graphics.Canvas
import indicatoroptions.IndicatorOptions

class RoundRectIndicatorDrawer(indicatorOptions: IndicatorOptions) : RectIndicatorDrawer2(indicatorOptions) {
    override fun drawShape(canvas: Canvas, x: Float, y: Float) {
        canvas.drawRoundRect(rectF, x, y, paint)
    }
}
