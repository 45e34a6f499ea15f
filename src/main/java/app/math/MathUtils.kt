package app.math

import kotlin.math.ceil
import kotlin.math.roundToInt

object MathUtils {
    @JvmStatic
    fun ceilToInt(value: Float): Int = ceil(value).toInt()

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    // A dimension in pixels, rounded to whole pixels.
    @JvmStatic
    fun toIntPx(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun min(a: Float, b: Float): Float = kotlin.math.min(a, b)

    // One scale for both axes that keeps the aspect ratio: the smaller one.
    @JvmStatic
    fun uniformScale(scaleX: Float, scaleY: Float): Float = kotlin.math.min(scaleX, scaleY)
}
