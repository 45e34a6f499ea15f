package app.dispatch2;

import com.inmobi.media.lj;

/**
 * Supplier over an lj instance: kind 0 calls {@link lj#a(lj)}, otherwise {@link lj#i(lj)}.
 */
public final class LjSupplier implements functions.Action {
    public final int kind;
    public final lj holder;
    public LjSupplier(lj holder, int kind) { this.kind = kind; this.holder = holder; }
    @Override public final Object invoke() {
        // Every nonzero kind calls lj.i. holder is passed unchanged.
        switch (kind) {
            case 0: return lj.a(holder);
            default: return lj.i(holder);
        }
    }
}
