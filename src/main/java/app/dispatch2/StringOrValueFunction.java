/*
 * Applies one of two static functions to its argument and returns their result. The cast happens
 * inside invoke, so a wrongly typed argument fails only when called, with ClassCastException.
 */
package app.dispatch2;

import com.inmobi.media.Og;
import com.inmobi.media.gi;
import com.inmobi.media.oi;

/**
 * Single-argument function chosen by kind:
 *   0 Og.a((String) val)
 *   other gi.c((oi) val)
 */
public final class StringOrValueFunction implements functions.Function1 {
    public final int kind;
    public StringOrValueFunction(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object val) {
        switch (kind) {
            case 0: return Og.a((String) val);
            default: return gi.c((oi) val);
        }
    }
}
