/*
 * Shares one Handler bound to the main Looper for posting work to the main thread.
 */
package app.util3;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

}
