package dimen;

import android.content.Context;

/** dp to whole pixels, as util.AppUtils.dpToPx does. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return util.AppUtils.dpToPx(context, dp);
    }
}
