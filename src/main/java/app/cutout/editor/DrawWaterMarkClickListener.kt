package app.cutout.editor

/** Hears that a canvas has drawn its watermark, so controls can be placed beside it. */
interface DrawWaterMarkClickListener {
    fun onPositionChanged()
}
