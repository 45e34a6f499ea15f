/*
 * Hands each touch to yc.a and returns its result as whether the event was consumed; it keeps no
 * state.
 */
package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.yc;

/**
 * Forwards touch events to yc.a(view, ev).
 */
public final class YcTouchListener implements View.OnTouchListener {
    public YcTouchListener() {}
    @Override public final boolean onTouch(View view, MotionEvent ev) {
        return yc.a(view, ev);
    }
}
