/*
 * Abstract base view that passes every touch event to a double-tap detector, a scale detector and
 * a pan detector, in that order, and always consumes the event. The scale detector uses this view
 * as its listener and a ScaleListener with default behaviour. The pan detector has its own
 * listener with empty callbacks. Subclasses override handleDoubleTap, onScale, onMove and
 * onMultiTouch, which do nothing here.
 */
package app.cutout.editor

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import gesture.OnTouchGestureListener
import gesture.ScaleDetector
import gesture.TouchGestureDetector

// The style attribute is accepted but not passed on to View.
abstract class TouchScaleView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, 0), OnTouchGestureListener {


    var mScaleFactor = 1f
    var orgScale = 1f
    val scaleDetector = TouchGestureDetector(getContext()).apply {
        listener = this@TouchScaleView
        scaleListener = ScaleListener()
    }

    val panDetector = TouchGestureDetector(getContext()).apply {
        // Only the pan detector sets a threshold of 4; the scale detector keeps its default.
        threshold = 4f
        listener = object : OnTouchGestureListener {
            override fun onMove(x: Float, y: Float) {

            }

            override fun onMultiTouch(
                event: MotionEvent,
                x: Float,
                y: Float,
                delta: Float
            ) {
            }
        }
    }
    val gestureDetector = GestureDetectorCompat(getContext(), DoubleTapListener(this))


    inner class ScaleListener : ScaleDetector.SimpleListener()


    /**
     * Returning true keeps the view receiving the later events of each gesture. The detectors see
     * events in this fixed order.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        panDetector.onTouchEvent(event)
        return true
    }

    open fun handleDoubleTap() {

    }

    open fun onScale(detector: ScaleDetector) {

    }

    override fun onMove(x: Float, y: Float) {

    }

    override fun onMultiTouch(event: MotionEvent, x: Float, y: Float, delta: Float) {

    }
}
