/*
 * Holds only an int, so any kind besides 0, negatives included, runs z5_2.P; the choice is fixed
 * when the object is built.
 */
package app.dispatch2;

import com.inmobi.media.y3_2;
import com.inmobi.media.z5_2;

/**
 * No-argument runnable chosen by kind:
 *
 * 0      y3_2.a()
 * other  z5_2.P()
 */
public final class SimpleRunnable implements Runnable {
    public final int kind;

    public SimpleRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: y3_2.a(); break;
            default: z5_2.P(); break;
        }
    }
}
