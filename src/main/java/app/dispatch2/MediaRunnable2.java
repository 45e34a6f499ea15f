package app.dispatch2;

import com.inmobi.media.z5_2;

/**
 Runnable that calls z5_2.N().
 Sister of {@link MediaRunnable}. */
public final class MediaRunnable2 implements Runnable {
    /**
     * Stateless; each run calls z5_2.N again.
     */
    @Override public final void run() { z5_2.N(); }
}
