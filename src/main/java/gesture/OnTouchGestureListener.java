package gesture;

import android.view.MotionEvent;

/** Hears the moves TouchGestureDetector finds: one-finger drags and two-finger pinches. */
public interface OnTouchGestureListener {
    /** A one-finger drag by x, y since the last report. */
    default void onMove(float x, float y) {
    }

    /** A two-finger pinch about x, y; delta is the scale step since the last event. */
    default void onMultiTouch(MotionEvent event, float x, float y, float delta) {
    }
}
