package app.bean

import android.graphics.drawable.Drawable

/**
 * One entry of the colour picker: a solid colour (type 2, [color] as hex, drawn with [drawable])
 * or a gradient (type 3, [id] of the gradient background).
 */
class ColorSwatch(var id: Int = 0) {
    var color: String = ""
    var type: Int = 0
    var drawable: Drawable? = null

    // The names the colour picker and its adapter read the same fields by.
    val hex: String get() = color
    val colorCode: String get() = color
    val value: Int get() = id
    val drawableRes: Int get() = id
    val kind: Int get() = type
    val shape: Drawable? get() = drawable
}
