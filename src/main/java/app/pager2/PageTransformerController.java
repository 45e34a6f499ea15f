/*
 * Holds the pager's settings and a composite page transformer, and swaps a zoom or default
 * transformer inside that composite when zoom is toggled. The current one is kept in
 * pageTransformer, so the next toggle can remove it before adding its replacement.
 */
package app.pager2;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import pagerconfig.SettingsWrapper;
import transformer.DefaultPageTransformer;
import transformer.ZoomPageTransformer;

public final class PageTransformerController {
    /**
     * Field initializers run in source order before the constructor. This call sets settings to a
     * new PagerSettings, and the next line's getSettings returns that same object, so the wrapper
     * and settings share one instance.
     */
    public final SettingsWrapper settingsWrapper = new SettingsWrapper(getSettings());
    public PagerSettings settings = getSettings();
    public MarginPageTransformer marginTransformer;
    public final CompositePageTransformer compositeTransformer;

    public PageTransformerController() {
        compositeTransformer = new CompositePageTransformer();
    }

    public final PagerSettings getSettings() {
        if (settings == null) {
            settings = new PagerSettings();
        }
        return settings;
    }

    public final void setZoomEnabled(boolean zoomEnabled) {

        ViewPager2.PageTransformer previousTransformer = pageTransformer;
        final CompositePageTransformer transformer = compositeTransformer;
        if (previousTransformer != null) {
            transformer.removeTransformer(pageTransformer);
        }
        if (zoomEnabled) {
            ZoomPageTransformer zoomTransformer = new ZoomPageTransformer();
            {
                float minimumScale = .2f;
                zoomTransformer.minScale = minimumScale;
            }
            pageTransformer = zoomTransformer;
        } else {
            pageTransformer = new DefaultPageTransformer();
        }
        transformer.addTransformer(pageTransformer);
    }

    public ViewPager2.PageTransformer pageTransformer;
}
