package app.dispatch2;

import com.inmobi.media.z5_2;

/**
 Runnable that calls z5_2.J(). */
public final class MediaRunnable3 implements Runnable {
    /**
     * Stateless; each run calls z5_2.J again.
     */
    @Override public final void run() { z5_2.J(); }
}
