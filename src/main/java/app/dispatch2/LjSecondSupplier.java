package app.dispatch2;

import com.inmobi.media.lj;

/**
 * Supplier over an lj instance: kind 0 calls {@link lj#l(lj)}, otherwise {@link lj#k(lj)}.
 */
public final class LjSecondSupplier implements functions.Action {
    public final int kind;
    public final lj holder;
    public LjSecondSupplier(lj holder, int kind) { this.kind = kind; this.holder = holder; }
    @Override public final Object invoke() {
        // kind 0 maps to lj.l and any other kind to lj.k, not alphabetical order.
        switch (kind) {
            case 0: return lj.l(holder);
            default: return lj.k(holder);
        }
    }
}
