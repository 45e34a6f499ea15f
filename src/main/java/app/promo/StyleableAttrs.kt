package app.promo

/**
 * The attribute sets the custom widgets read, by index. No layout gives these widgets attributes
 * of their own, so every index reads the widget's default.
 */
object StyleableAttrs {
    val seekBarWithText = IntArray(8)
    val slideBottomPanel = IntArray(8)
}
