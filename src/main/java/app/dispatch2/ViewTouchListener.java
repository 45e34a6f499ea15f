/*
 * Sends each touch, with the stored ViewGroup, to a static handler chosen by kind, returning its
 * answer as the consumed flag Android reads.
 */
package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.common.fax;
import com.inmobi.media.S5_2;

/**
 * Forwards touch events by kind: 0 -> S5_2.a(group, v, event), other -> fax.b(group, v, event).
 */
public final class ViewTouchListener implements android.view.View.OnTouchListener {
    public final int kind;
    /**
     * Declared as ViewGroup but cast to S5_2 or fax by kind, so it must be that subtype.
     */
    public final android.view.ViewGroup group;
    public ViewTouchListener(android.view.ViewGroup group, int kind) {
        this.kind = kind;
        this.group = group;
    }
    @Override public final boolean onTouch(android.view.View v, android.view.MotionEvent event) {
        switch (kind) {
            case 0: return S5_2.a((S5_2) group, v, event);
            default: return fax.b((fax) group, v, event);
        }
    }
}
