/*
 * Functional interface reporting a SeekBarWithText's progress value and an integer state.
 */
package app.cutout.anim

import photoeditor.backgrounderaser.cutandpastephotos.widget.SeekBarWithText

fun interface OnSeekBarProgressListener {
    fun onProgressChanged(view: SeekBarWithText, progress: Int, state: Int)
}
