/*
 * Forwards each double tap from the gesture detector to the owning view's handleDoubleTap and
 * reports the tap as consumed.
 */
package app.cutout.editor

import android.view.GestureDetector
import android.view.MotionEvent

class DoubleTapListener(
    private val view: TouchScaleView,
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        view.handleDoubleTap()
        return true
    }
}
