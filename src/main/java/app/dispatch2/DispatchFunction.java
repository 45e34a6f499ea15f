package app.dispatch2;

import com.inmobi.media.I2_2;
import com.inmobi.media.bk;
import com.inmobi.media.f6;
import com.inmobi.media.gi;
import com.inmobi.media.t7_2;

/**
 * Single-argument function that forwards to an SDK helper chosen by kind:
 *
 *   kind 0 -> {@link com.inmobi.media.bk#a(I2_2)}
 *   kind 1 -> {@link com.inmobi.media.f6#a(int)}
 *   other  -> {@link com.inmobi.media.t7_2#a(gi)}
 */
public final class DispatchFunction implements functions.Function1 {
    public final int kind;
    public DispatchFunction(int kind) { this.kind = kind; }
    @Override public final Object invoke(Object val) {
        // Any kind other than 0 or 1 takes the default branch, so val must then be a gi.
        switch (kind) {
            case 0: return bk.a((I2_2) val);
            // This cast unboxes through Integer, so a null val or a non-Integer val throws here.
            case 1: return f6.a((int) val);
            default: return t7_2.a((gi) val);
        }
    }
}
