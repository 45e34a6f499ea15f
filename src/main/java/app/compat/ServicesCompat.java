/*
 * Static forwarding helpers for content info, APK checksums, media-metrics builders, window
 * insets, attribution sources, storage volumes, the window manager and the text-services manager.
 * Each method does exactly one platform call or cast. On bad input it therefore behaves as that
 * call or cast does. They pair with MetricsCompat, which sets other fields on the same builder
 * types.
 */
package app.compat;

import android.content.AttributionSource;
import android.content.pm.ApkChecksum;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.storage.StorageVolume;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.textservice.TextServicesManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class ServicesCompat {

    public static int getContentSource(@NonNull ContentInfo contentInfo) {
        return contentInfo.getSource();
    }

    public static ApkChecksum asApkChecksum(@NonNull Object checksum) {
        // Unchecked cast: any object that is not an ApkChecksum throws ClassCastException.
        return (ApkChecksum) checksum;
    }

    public static PlaybackErrorEvent.Builder setErrorCodeValue(@NonNull PlaybackErrorEvent.Builder builder, int errorCode) {
        // Returns the builder, so the error code can chain with
        // MetricsCompat.setErrorTimeSinceCreated on the same builder.
        return builder.setErrorCode(errorCode);
    }

    public static PlaybackStateEvent buildStateEvent(@NonNull PlaybackStateEvent.Builder builder) {
        // Builds the finished event, so any setter such as MetricsCompat.setStateTimeSinceCreated
        // must be called on the builder before this.
        return builder.build();
    }

    public static RoundedCorner getBottomRightRoundedCorner(@NonNull WindowInsets insets) {
        // Queries only the bottom-right corner; the platform returns null when the display reports
        // no rounded corner there.
        return insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
    }

    @Nullable
    public static String getSourceAttributionTag(@NonNull AttributionSource source) {
        return source.getAttributionTag();
    }

    public static UUID getVolumeUuid(@NonNull StorageVolume volume) {
        return volume.getStorageUuid();
    }

    public static void setTrackCodecName(@NonNull TrackChangeEvent.Builder builder, @NonNull String codecName) {
        // Returns nothing, unlike the error and state setters, so track-change builder calls
        // cannot chain through here.
        builder.setCodecName(codecName);
    }

    public static void addCrossWindowBlurListenerOn(@NonNull WindowManager manager, @NonNull Executor executor, @NonNull Consumer<Boolean> listener) {
        // Unlike MetricsCompat.addCrossWindowBlurListener, blur-state callbacks are delivered on
        // the supplied executor.
        manager.addCrossWindowBlurEnabledListener(executor, listener);
    }

    public static boolean isSpellCheckingEnabled(@NonNull TextServicesManager manager) {
        // Reports whether spell checking is enabled in the manager's settings; it does not look at
        // which checkers are installed.
        return manager.isSpellCheckerEnabled();
    }
}
