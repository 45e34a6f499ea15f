/*
 * Static adapters that forward to media-metrics builders, window and text-services managers,
 * rounded corners and content info. The builder setters return the builder they were given, so
 * calls can chain. The track-change setter is the exception and returns nothing. ServicesCompat
 * holds companion setters for the same builder types.
 */
package app.compat;

import android.graphics.Point;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowManager;
import android.view.textservice.TextServicesManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.function.Consumer;

public final class MetricsCompat {

    @NonNull
    public static Point getRoundedCornerCenter(@NonNull RoundedCorner roundedCorner) {
        return roundedCorner.getCenter();
    }

    public static PlaybackErrorEvent.Builder setErrorTimeSinceCreated(@NonNull PlaybackErrorEvent.Builder builder, long timeMs) {
        return builder.setTimeSinceCreatedMillis(timeMs);
    }

    public static PlaybackMetrics.Builder setPlayerVersionString(@NonNull PlaybackMetrics.Builder builder) {
        // Writes one fixed player-version string into any metrics builder passed here; callers
        // cannot supply a different one.
        return builder.setPlayerVersion("1.9.0-beta01");
    }

    public static PlaybackStateEvent.Builder setStateTimeSinceCreated(@NonNull PlaybackStateEvent.Builder builder, long timeMs) {
        return builder.setTimeSinceCreatedMillis(timeMs);
    }

    @Nullable
    public static ContentInfo asContentInfo(@NonNull Object contentInfo) {
        // Unchecked cast: a non-ContentInfo object throws ClassCastException, while null passes
        // through as null.
        return (ContentInfo) contentInfo;
    }

    @NonNull
    public static List getEnabledSpellCheckers(@NonNull TextServicesManager manager) {
        // Elements are SpellCheckerInfo entries, so GoogleLatinImeFilter can test them to find the
        // one with its fixed package name.
        return manager.getEnabledSpellCheckerInfos();
    }

    public static void setTrackSampleMimeType(@NonNull TrackChangeEvent.Builder builder, @NonNull String mimeType) {
        builder.setSampleMimeType(mimeType);
    }

    public static void addCrossWindowBlurListener(WindowManager manager, Consumer<Boolean> listener) {
        // Uses the overload without an executor; ServicesCompat.addCrossWindowBlurListenerOn is
        // the variant that runs callbacks on a chosen executor.
        manager.addCrossWindowBlurEnabledListener(listener);
    }
}
