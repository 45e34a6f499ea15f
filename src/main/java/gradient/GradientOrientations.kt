package gradient

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable

/** Draws the gradient backgrounds of the catalog. */
object GradientOrientations {
    /** The direction a gradient background is drawn in; catalog entries already hold it. */
    fun toOrientation(orientation: GradientDrawable.Orientation): GradientDrawable.Orientation = orientation

    /** A width by height picture of colors running along orientation. */
    fun createBitmap(orientation: GradientDrawable.Orientation, colors: IntArray, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        GradientDrawable(orientation, colors).apply { setBounds(0, 0, width, height) }.draw(Canvas(bitmap))
        return bitmap
    }
}
