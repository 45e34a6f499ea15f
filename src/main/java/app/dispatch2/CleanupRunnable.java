package app.dispatch2;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Semaphore;

import listeners.UpdateListener;

import session.Session;

import streams.StreamReader;

/**
 * Runnable over a single holder, forwarded by kind:
 *
 * kind 0  static com.inmobi.media.A0_2.a(A0_2)
 * kind 1  static {@link StreamReader#read(ByteArrayInputStream)}
 * other   notifies the session's listener while holding the session lock
 */
public final class CleanupRunnable implements Runnable {
    public final int kind;
    public final Object holder;

    public CleanupRunnable(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: com.inmobi.media.A0_2.a((com.inmobi.media.A0_2) holder); break;
            case 1: StreamReader.read((ByteArrayInputStream) holder); break;
            default: {
                Session session = (Session) holder;
                Semaphore sem = session.lock;
                UpdateListener listener = session.listener;
                // Without a listener the semaphore is never touched and nothing is delivered.
                if (listener != null) {
                    try {
                        // An interrupt here skips the update and restores the interrupt flag.
                        sem.acquire();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                    try {
                        // The current source value is read and delivered while the permit is held.
                        listener.onUpdate(session.source.current());
                    } finally {
                        // The release sits in finally, so a throwing onUpdate still returns the
                        // permit.
                        sem.release();
                    }
                }
                break;
            }
        }
    }
}
