package app.dispatch2;

import com.inmobi.media.Og;

import core.Unit;

/**
 * Single-argument function: kind 0 returns Og.b((String) val), any other kind returns Unit.
 * The only constructor sets kind 0.
 */
public final class ConstFunction implements functions.Function1 {
    public final int kind;
    public ConstFunction() {
        this.kind = 0;
    }
    @Override
    public final Object invoke(Object val) {
        switch (kind) {
            // val must be a String or null; any other type throws ClassCastException.
            case 0: return Og.b((String) val);
            default: return Unit.INSTANCE;
        }
    }
}
