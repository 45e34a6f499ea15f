package app.dispatch2;

import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.media.MediaPlayer;

/**
 * Static helpers constructing newer framework objects.
 */
public final class TopicsHelper {
    public TopicsHelper() { /* no state */ }

    /** {@code new GetTopicsRequest.Builder()}. */
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        // GetTopicsRequest is only available from API 33, so callers must check before building.
        return new GetTopicsRequest.Builder();
    }

    /** {@code new MediaPlayer(context)}. */
    public static MediaPlayer createMediaPlayer(Context context) {
        // The MediaPlayer(Context) constructor exists only from API 34.
        return new MediaPlayer(context);
    }
}
