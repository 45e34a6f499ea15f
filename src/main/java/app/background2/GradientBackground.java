/*
 * Gradient background entry holding its draw orientation and its color stops.
 */
package app.background2;

import android.graphics.drawable.GradientDrawable.Orientation;

public final class GradientBackground extends BackgroundItem {
    public Orientation orientation;
    public int[] colors;
}
