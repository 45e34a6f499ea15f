/*
 * Runs the static Ek.d call when executed, holding no state.
 */
package app.dispatch2;

import com.inmobi.media.Ek;

/**
 * Runnable that calls Ek.d().
 */
public final class EkRunnable implements Runnable {
    public EkRunnable() {}
    @Override public final void run() { Ek.d(); }
}
