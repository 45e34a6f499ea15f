/*
 * Builds one GradientBackground from a drawable id, an orientation and colors; the id becomes the
 * equality key, and the array is kept by reference, not copied.
 */
package app.background2;

import android.graphics.drawable.GradientDrawable.Orientation;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

public final class GradientFactory {
    public static GradientBackground create(@DrawableRes int drawable,
                                            Orientation orientation,
                                            @ColorInt int [] colors) {
        final GradientBackground gradient = new GradientBackground();
        gradient.orientation = orientation;
        gradient.colors = colors;
        gradient.id = drawable;
        return gradient;
    }
}
