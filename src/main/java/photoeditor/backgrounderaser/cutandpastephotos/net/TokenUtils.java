/*
 * Binds a native library named "tk" when the class is first initialized, retrying through a
 * context-based loader if the system loader fails, and exposes a native String-to-String call
 * backed by that library.
 */
package photoeditor.backgrounderaser.cutandpastephotos.net;

import app.ads.callbacks.AppContext;

import common.ContextHolder;

import nativelib.LibraryLoader;

public final class TokenUtils {
    public static final TokenUtils instance = new TokenUtils();

    static {
        try {
            System.loadLibrary("tk");
        } catch (Exception | UnsatisfiedLinkError exception) {
            // Fall back to loading the native library through the loader
            ContextHolder holder = AppContext.holder;
            // The fallback is reached only when System.loadLibrary throws, and it loads the same
            // library name using the application context.
            LibraryLoader.loadLibrary(AppContext.get(), "tk", null);
        }
    }

    /**
     * This is resolved in the loaded library; if neither load bound it, calling it throws
     * UnsatisfiedLinkError.
     */
    public final native String paramsToken(String str);
}
