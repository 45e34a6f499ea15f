package util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.background2.GradientBackground
import app.background2.GradientFactory

object GradientListHelper {
    // Adds the gradient (id, orientation, colors) to list and returns the colour nextColor names.
    @JvmStatic
    fun addGradientAndParse(
        id: Int,
        orientation: GradientDrawable.Orientation,
        colors: IntArray,
        list: ArrayList<GradientBackground>,
        nextColor: String
    ): Int {
        list.add(GradientFactory.create(id, orientation, colors))
        return Color.parseColor(nextColor)
    }
}
