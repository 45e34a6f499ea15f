package app.dispatch2;

import com.inmobi.media.Mh;

/**
 * Runnable that calls {@link Mh#c()}.
 */
public final class MhRunnable implements Runnable {
    public MhRunnable() {}

    @Override
    public final void run() {
        // Stateless; each run calls Mh.c again.
        Mh.c();
    }
}
