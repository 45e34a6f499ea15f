/*
 * Records the Y position of each press and, on release, the absolute vertical distance moved, in
 * holders shared with the click listener.
 */
package ui.adapters

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class TouchTracker(
        private val downY: Ref.FloatRef,
        private val moveDistance: Ref.FloatRef
    ) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Track touch gesture to identify swipes
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY.element = event.y
                }

                MotionEvent.ACTION_UP -> {
                    val upY = event.y
                    // For example, a press at y 100 released at y 104 stores 4.
                    moveDistance.element = abs(upY - downY.element)
                }
            }
            // The event is left unconsumed, so the view's click handling still runs.
            return false
        }
    }
