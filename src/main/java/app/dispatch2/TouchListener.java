/*
 * Passes each touch event to Qh.a and returns its result, which tells Android whether the event
 * was consumed.
 */
package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Qh;

/**
 * Forwards touch events to Qh.a(view, ev).
 */
public final class TouchListener implements View.OnTouchListener {
    public TouchListener() {}
    @Override public final boolean onTouch(View view, MotionEvent ev) {
        return Qh.a(view, ev);
    }
}
