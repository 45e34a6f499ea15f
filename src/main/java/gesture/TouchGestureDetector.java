/*
 * Splits a touch stream into one-finger drags and two-finger pinches. A drag starts once the
 * finger is farther than threshold from where it landed, and it then reports each move since the
 * last report. A pinch starts when a second finger lands. On each move it reports the ratio of the
 * first two pointers' distance to its last value, about their midpoint. Lifting a finger ends a
 * pinch, and the finger left down becomes the landing point of a new drag.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Finds one-finger drags (once the finger has moved more than threshold pixels) and two-finger
 * pinches. Drags go to listener.onMove, pinches to listener.onMultiTouch and to scaleListener.
 */
public class TouchGestureDetector {
    public OnTouchGestureListener listener;
    /**
     * Either listener may be null; its calls are then skipped.
     */
    public OnScaleListener scaleListener;
    /** How far, in pixels, one finger must move before it counts as a drag. */
    public float threshold;

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private float lastSpan;
    private boolean pinching;

    /**
     * The context is not used, and threshold starts at 0, so any movement at all starts a drag.
     */
    public TouchGestureDetector(Context context) {
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                pinching = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    pinching = true;
                    dragging = false;
                    lastSpan = ScaleDetector.span(event);
                    if (scaleListener != null) {
                        scaleListener.onScaleBegin();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (pinching && event.getPointerCount() >= 2) {
                    float span = ScaleDetector.span(event);
                    // Unlike ScaleDetector, a zero last span gives a step of 1 rather than
                    // skipping the call, and the midpoint's move is not reported.
                    float delta = lastSpan > 0f ? span / lastSpan : 1f;
                    float focusX = (event.getX(0) + event.getX(1)) / 2f;
                    float focusY = (event.getY(0) + event.getY(1)) / 2f;
                    if (listener != null) {
                        listener.onMultiTouch(event, focusX, focusY, delta);
                    }
                    if (scaleListener != null) {
                        scaleListener.onScale(event, delta, focusX, focusY);
                    }
                    lastSpan = span;
                } else if (!pinching) {
                    float x = event.getX();
                    float y = event.getY();
                    // lastX stays at the landing point until the drag starts, so the first report
                    // covers the whole distance: with threshold 10 and a landing at x 0, a move to
                    // 6 reports nothing, then a move to 12 reports 12.
                    if (!dragging && Math.hypot(x - downX, y - downY) > threshold) {
                        dragging = true;
                    }
                    if (dragging && listener != null) {
                        listener.onMove(x - lastX, y - lastY);
                    }
                    if (dragging) {
                        lastX = x;
                        lastY = y;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (pinching && scaleListener != null) {
                    scaleListener.onScaleEnd();
                }
                pinching = false;
                dragging = false;
                // The finger that stays down starts a new drag from where it is.
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                // The count at POINTER_UP still includes the lifted finger; lifting index 0 leaves
                // index 1, and lifting any other index leaves index 0.
                if (stay < event.getPointerCount()) {
                    downX = lastX = event.getX(stay);
                    downY = lastY = event.getY(stay);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pinching && scaleListener != null) {
                    scaleListener.onScaleEnd();
                }
                pinching = false;
                dragging = false;
                break;
            default:
                break;
        }
        // Every event returns true, whether or not it was used.
        return true;
    }

    /** The listener type the crop view implements; it adds nothing to OnTouchGestureListener. */
    public interface Listener extends OnTouchGestureListener {
    }
}
