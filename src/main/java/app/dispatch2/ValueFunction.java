/*
 * Applies Mh.a or Yg.a to the argument by kind and returns that result. Every kind other than 0
 * uses Yg.a, and arguments are cast on each call.
 */
package app.dispatch2;

import com.inmobi.media.I2_2;
import com.inmobi.media.Mh;
import com.inmobi.media.Yg;
import com.inmobi.media.Zg;

/**
 * Single-argument function chosen by kind:
 *   kind 0 -> Mh.a(I2_2)
 *   other  -> Yg.a(Zg)
 */
public final class ValueFunction implements functions.Function1 {
    public final int kind;
    public ValueFunction(int kind) { this.kind = kind; }
    @Override public final Object invoke(Object val) {
        switch (kind) {
            case 0: return Mh.a((I2_2) val);
            default: return Yg.a((Zg) val);
        }
    }
}
