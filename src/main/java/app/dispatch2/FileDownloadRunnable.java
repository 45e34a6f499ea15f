/*
 * Defers one of two static four-argument calls until run, picked by the kind given at
 * construction. The fields are generic slots whose names fit only the default branch; kind 0 casts
 * the same slots to po, Hi, oi and gi instead. Any kind but 0 takes the default.
 */
package app.dispatch2;

import com.inmobi.media.Hi;
import com.inmobi.media.gi;
import com.inmobi.media.ni;
import com.inmobi.media.oi;
import com.inmobi.media.po;
import com.vungle.ads.internal.downloader.d_2;
import com.vungle.ads.internal.load.c_2$b;

import java.io.File;

/**
 * Runnable carrying four captured values, forwarded by kind:
 *
 * kind 0: static {@link ni#a(po, Hi, oi, gi)}
 * other:  static c_2$b.a(File, c_2$b, d_2, c_2)
 */
public final class FileDownloadRunnable implements Runnable {
    public final int kind;
    public final Object file;
    public final Object callback;
    public final Object request;
    public final Object extra;

    public FileDownloadRunnable(Object file, Object callback,
                                Object request, Object extra, int kind) {
        this.kind = kind;
        this.file = file;
        this.callback = callback;
        this.request = request;
        this.extra = extra;
    }

    @Override public final void run() {
        switch (kind) {
            case 0:
                // A slot holding the wrong type throws ClassCastException here, at run time rather
                // than at construction.
                ni.a((po) file, (Hi) callback,
                        (oi) request, (gi) extra);
                break;
            default:
                c_2$b.a((File) file,
                        (c_2$b) callback,
                        (d_2) request,
                        (com.vungle.ads.internal.load.c_2) extra);
                break;
        }
    }
}
