package app.background2;

import android.content.Context;

import app.ads.callbacks.AppContext;

/**
 * Base for items that need a Context but are built without one being passed in.
 */
public abstract class ContextBoundItem {
    public final Context context;

    /**
     * The context is read from AppContext at construction, including for items built during
     * static initialization.
     */
    public ContextBoundItem() {
        this.context = AppContext.get();
    }
}
