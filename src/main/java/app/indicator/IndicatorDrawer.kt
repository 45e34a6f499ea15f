package app.indicator

import android.animation.ArgbEvaluator
import android.graphics.Paint
import app.indicator.options.IndicatorOptions

/**
 * The base drawer for various kinds of indicators. Holds the options, the [Paint] to draw with
 * and, for the color-blending slide modes, an [ArgbEvaluator].
 */
abstract class IndicatorDrawer(val options: IndicatorOptions) : CanvasDrawer {
    val paint: Paint = Paint()
    val coordinates: Coordinates = Coordinates()
    var argbEvaluator: ArgbEvaluator? = null

    /**
     * Both start at 0. The worm drawer centres every dot on maxWidth / 2, so these must be set
     * before drawing.
     */
    var maxWidth: Float = 0.toFloat()
    var minWidth: Float = 0.toFloat()

    open val indicatorWidth: Int
        get() = options.maxDotWidth().toInt() + 3


    init {
        this.paint.isAntiAlias = true
        // Only slide modes 4 and 5 blend colours. Other modes keep a null evaluator.
        if (options.slideMode == 4 || options.slideMode == 5) {
            argbEvaluator = ArgbEvaluator()
        }
    }

    inner class Coordinates {
        var startOffset: Int = 0
        var endOffset: Int = 0
    }
}
