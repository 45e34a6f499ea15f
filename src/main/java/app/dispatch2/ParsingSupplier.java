package app.dispatch2;

import app.ads.callbacks.CloudResourceManager;


import kotlin.Unit;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;


/**
 * Zero-argument action chosen by kind:
 *   other  -> decrements the counter and clears the manager's active flag once it reaches zero
 */
public final class ParsingSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /** First is the counter and second the manager. */
    public ParsingSupplier(int kind, Object first, Object second) {
        this.kind = kind; this.first = first; this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                // The decrement is atomic, so only the caller that reaches exactly zero clears the
                // flag. Later decrements go negative and never clear it again.
                if (((AtomicInteger) first).decrementAndGet() == 0) {
                    ((AtomicBoolean) ((CloudResourceManager) second).onlineImageRunning.getValue()).set(false);
                }
                return Unit.INSTANCE;
        }
    }
}
