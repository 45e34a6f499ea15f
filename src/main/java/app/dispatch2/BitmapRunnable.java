package app.dispatch2;

import android.graphics.Bitmap;

import com.inmobi.media.gi;
import com.inmobi.media.la;
import com.vungle.ads.internal.util.c_2$e;

/**
 * Runnable carrying a target, a value and an index:
 *
 * kind 0: static {@link la#a(gi, la, int)}
 * other:  static c_2$e.a(c_2, Bitmap, int)
 */
public final class BitmapRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public final int index;

    /**
     * The parameter order (target, index, kind, value) differs from the field order, so passing
     * index and kind the wrong way round still compiles.
     */
    public BitmapRunnable(Object target, int index, int kind, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            // For kind 0, target holds the gi and value the la.
            case 0: la.a((gi) target, (la) value, index); break;
            default: c_2$e.a((com.vungle.ads.internal.util.c_2) target, (Bitmap) value, index); break;
        }
    }
}
