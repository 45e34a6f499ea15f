/*
 * Follows the first two pointers of a touch. When a second finger lands, it records their distance
 * and midpoint. Each later move reports the ratio of the new distance to the last one as a scale
 * step, and the midpoint's shift as a translation, then keeps the new values as the baseline.
 * Lifting any finger or cancelling ends the gesture, and onTouchEvent returns whether one is under
 * way.
 */
package gesture;

import android.view.MotionEvent;

/**
 * Turns two-finger touches into scale steps about the point between the fingers and moves of that
 * point, for an OnScaleListener.
 */
public class ScaleDetector {
    private final OnScaleListener listener;
    private boolean scaling;
    private float lastSpan;
    private float lastFocusX;
    private float lastFocusY;

    public ScaleDetector(OnScaleListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a gesture; a third finger landing leaves the
                // baseline as it is.
                if (event.getPointerCount() == 2) {
                    lastSpan = span(event);
                    lastFocusX = (event.getX(0) + event.getX(1)) / 2f;
                    lastFocusY = (event.getY(0) + event.getY(1)) / 2f;
                    scaling = true;
                    listener.onScaleBegin();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scaling && event.getPointerCount() >= 2) {
                    float span = span(event);
                    float focusX = (event.getX(0) + event.getX(1)) / 2f;
                    float focusY = (event.getY(0) + event.getY(1)) / 2f;
                    // A zero span on either side would give a zero or infinite step, so that event
                    // reports only the move; fingers 100 px apart that move to 110 give a step of
                    // 1.1.
                    if (lastSpan > 0f && span > 0f) {
                        listener.onScale(event, span / lastSpan, focusX, focusY);
                    }
                    listener.onTranslate(focusX - lastFocusX, focusY - lastFocusY);
                    lastSpan = span;
                    lastFocusX = focusX;
                    lastFocusY = focusY;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                if (scaling) {
                    scaling = false;
                    listener.onScaleEnd();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (scaling) {
                    scaling = false;
                    listener.onCancel();
                }
                break;
            default:
                break;
        }
        return scaling;
    }

    /**
     * The distance between pointers 0 and 1, e.g. dx 60 and dy 80 give 100; the event must hold at
     * least two pointers.
     */
    static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** A listener that does nothing, to override only what is needed. */
    public static class SimpleListener implements OnScaleListener {
    }
}
