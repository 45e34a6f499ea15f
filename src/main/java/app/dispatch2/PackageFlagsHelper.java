package app.dispatch2;

import android.content.pm.PackageManager;
import android.window.OnBackInvokedDispatcher;

import com.facebook.ads.AudienceNetworkActivity$b;

/**
 * Static helpers wrapping newer framework calls.
 */
public final class PackageFlagsHelper {

    /** {@code PackageManager.PackageInfoFlags.of(0)}. */
    public static PackageManager.PackageInfoFlags createInfoFlags() {
        // PackageInfoFlags exists only from API 33, so callers must check the SDK level first.
        return PackageManager.PackageInfoFlags.of(0);
    }

    /**
     * Registers the callback on the dispatcher with the default priority.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher,
                                            AudienceNetworkActivity$b callback) {
        // Callbacks registered at a higher priority than PRIORITY_DEFAULT receive back events
        // first.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
