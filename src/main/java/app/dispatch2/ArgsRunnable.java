/*
 * Defers one of three static calls until run, choosing it by the kind fixed at construction and
 * casting the stored values to that call's parameter types. A value of the wrong type fails with
 * ClassCastException only when run executes.
 */
package app.dispatch2;

import android.content.Context;

import com.inmobi.media.gi;
import com.inmobi.media.l1_2;
import com.inmobi.media.la;
import com.inmobi.media.xa;

/**
 * Runnable carrying three captured values, forwarded by kind:
 *
 *   kind 0 -> {@link l1_2#a(l1_2, functions.Action, functions.Function1)}
 *   kind 1 -> {@link la#a(la, gi, Context)}
 *   other  -> {@link xa#f(xa, String, String)}
 */
public final class ArgsRunnable implements Runnable {
    /**
     * Any value other than 0 or 1, negatives included, selects the xa.f branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ArgsRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                l1_2.a((l1_2) first, (functions.Action) second,
                        (functions.Function1) third);
                break;
            }
            case 1: {
                la.a((la) first, (gi) second, (Context) third);
                break;
            }
            // Both second and third must be Strings here, passed in stored order.
            default: {
                xa.f((xa) first, (String) second, (String) third);
                break;
            }
        }
    }
}
