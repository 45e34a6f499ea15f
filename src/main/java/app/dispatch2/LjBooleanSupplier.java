package app.dispatch2;

import com.inmobi.media.lj;

/**
 * Supplier over an lj instance: kind 0 calls {@link lj#b(lj)}, otherwise {@link lj#j(lj)}.
 */
public final class LjBooleanSupplier implements functions.Action {
    public final int kind;
    public final lj holder;
    public LjBooleanSupplier(lj holder, int kind) { this.kind = kind; this.holder = holder; }
    @Override public final Object invoke() {
        // Only kind 0 reaches lj.b. Every other kind calls lj.j on the same holder.
        switch (kind) {
            case 0: return lj.b(holder);
            default: return lj.j(holder);
        }
    }
}
