package app.textappearance;

import app.core.LogUtils;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FontWeightHelper {

    /** Returns a typeface adjusted for the user's font weight setting, if applicable. */
    @Nullable
    public static Typeface adjustTypefaceWeight(
            @NonNull Configuration configuration, @NonNull Typeface typeface) {
        int fontWeightAdjustment =
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                        ? Integer.MAX_VALUE
                        : configuration.fontWeightAdjustment;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && fontWeightAdjustment != Integer.MAX_VALUE
                && fontWeightAdjustment != 0
                && typeface != null) {
            int weight = typeface.getWeight();
            weight = LogUtils.clamp(weight + fontWeightAdjustment, 1, 1000);
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        return null;
    }
}
