package gesture;

import android.view.MotionEvent;

/** Hears a two-finger gesture from ScaleDetector: its scale steps about a pivot and its moves. */
public interface OnScaleListener {
    default void onScaleBegin() {
    }

    /** scale is the step since the last event, e.g. 1.1 when the fingers moved 10% apart. */
    default void onScale(MotionEvent event, float scale, float pivotX, float pivotY) {
    }

    /** dx, dy is how far the point between the fingers moved since the last event. */
    default void onTranslate(float dx, float dy) {
    }

    default void onScaleEnd() {
    }

    default void onCancel() {
    }
}
