package app.cutout.editor

/** Hears the cut-out screen ask for its right-hand tool column. */
interface BackgroundPickListener {
    fun showRightPanel()
}
