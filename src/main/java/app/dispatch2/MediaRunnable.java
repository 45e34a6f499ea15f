package app.dispatch2;

import com.inmobi.media.z5_2;

/**
 Runnable that calls z5_2.F(). */
public final class MediaRunnable implements Runnable {
    /**
     * Stateless; each run calls z5_2.F again.
     */
    @Override public final void run() { z5_2.F(); }
}
