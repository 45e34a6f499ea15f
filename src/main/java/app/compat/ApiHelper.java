/*
 * Static one-line wrappers around newer Android platform calls. They cover system locales,
 * back-dispatcher lookup for an activity or a window, an image-count cap on an ImageReader
 * builder, and a check for the SDK-sandbox process. Each method passes its argument to one
 * platform call and returns that call's result directly.
 */
package app.compat;

import android.app.LocaleManager;
import android.media.ImageReader;
import android.os.LocaleList;
import android.os.Process;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ApiHelper {

    @NonNull
    public static LocaleList getSystemLocales(@NonNull LocaleManager localeManager) {
        return localeManager.getSystemLocales();
    }

    @Nullable
    public static OnBackInvokedDispatcher getActivityBackDispatcher(@NonNull android.app.Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    @Nullable
    public static OnBackInvokedDispatcher getWindowBackDispatcher(@NonNull Window window) {
        return window.getOnBackInvokedDispatcher();
    }

    public static void setImageLimit(@NonNull ImageReader.Builder builder) {
        // Caps the reader at 5 images acquired at once, however many callers need.
        builder.setMaxImages(5);
    }

    public static boolean isSdkSandboxProcess() {
        return Process.isSdkSandbox();
    }
}
