/*
 * Captures an owner, a second value and a boolean so one of two static calls can run later. Each
 * constructor fixes the kind, so the stored types always match the branch run takes.
 */
package app.dispatch2;

import com.inmobi.media.Hi;
import com.inmobi.media.ni;
import com.inmobi.media.oi;
import com.inmobi.media.xa;

/**
 * Runnable carrying two values and a flag:
 *
 * kind 0: ni.a(owner, rendering, flag)
 * kind 1: xa.b(owner, flag, data)
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Holds renderImmediately for kind 0 and isSuccess for kind 1.
     */
    public final boolean flag;

    /** kind 0: ni.a(owner, rendering, renderImmediately). */
    public DelayedRunnable(oi owner, Hi rendering,
                           boolean renderImmediately) {
        this.kind = 0;
        this.first = owner;
        this.second = rendering;
        this.flag = renderImmediately;
    }

    @Override public final void run() {
        switch (kind) {
            case 0:
                ni.a((oi) first, (Hi) second, flag);
                break;
            // Reached only through the second constructor, where second holds the response string;
            // flag is passed before it here.
            default:
                xa.b((xa) first, flag, (String) second);
                break;
        }
    }

    /** kind 1: xa.b(owner, isSuccess, responseData). */
    public DelayedRunnable(xa owner, boolean isSuccess,
                           String responseData) {
        this.kind = 1;
        this.first = owner;
        this.flag = isSuccess;
        this.second = responseData;
    }
}
