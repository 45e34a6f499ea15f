/*
 * Mutable pager state and layout values, held in plain public fields.
 */
package app.pager2;

import android.content.res.Resources;

import indicator.IndicatorConfig;

public final class PagerSettings {

    public boolean enabled = false;
    public int pageSize;
    /**
     * 20 scaled by the system display density, rounded by adding .5 before truncating; at density
     * 2.0 that is 40.5, stored as 40.
     */
    public int pageMargin = (int) (Resources.getSystem().getDisplayMetrics().density * 20f + .5F);
    public int initialX = -1000;
    public int initialY = -1000;
    public int nextPosition = 0;
    public int pendingPosition = 0;
    public int lastPosition;
    public int position;
    public int scrollState;
    public boolean dragging;
    public final IndicatorConfig tracker = new IndicatorConfig();
}
