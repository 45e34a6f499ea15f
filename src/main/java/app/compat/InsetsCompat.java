/*
 * Static pass-through helpers for several platform APIs: insets-animation progress, the status-bar
 * insets type mask, waterfall cutout insets, an exit record's trace stream, a context's
 * attribution tag and the SDK extension version. Each one makes a single platform call and returns
 * its result without caching or checks.
 */
package app.compat;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.graphics.Insets;
import android.os.Build.VERSION_CODES;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

public final class InsetsCompat {

    public static float getAnimationFraction(@NonNull WindowInsetsAnimation animation) {
        return animation.getFraction();
    }

    public static int getStatusBarsType() {
        return WindowInsets.Type.statusBars();
    }

    @NonNull
    public static Insets getWaterfallInsets(@NonNull DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    @NonNull
    public static InputStream getTraceStream(@NonNull ApplicationExitInfo exitInfo) throws IOException {
        // IOException from the platform propagates to the caller, which owns the returned stream
        // and must close it.
        return exitInfo.getTraceInputStream();
    }

    @Nullable
    public static String getContextAttributionTag(@NonNull Context context) {
        return context.getAttributionTag();
    }

    public static int getSdkExtensionVersion() {
        // Reads the extension level built on the S (Android 12) base, so callers compare against
        // extension numbers rather than the API level.
        return SdkExtensions.getExtensionVersion(VERSION_CODES.S);
    }
}
