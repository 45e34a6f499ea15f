package app.background2;

import android.content.Context;

import photoeditor.backgrounderaser.cutandpastephotos.MyApp;

/**
 * Base for items that need a Context but are built without one being passed in.
 */
public abstract class ContextBoundItem {
    public final Context context;

    /**
     * The context is read from MyApp.AppContext at construction, including for items built during
     * static initialization.
     */
    public ContextBoundItem() {
        this.context = MyApp.AppContext.getAppContext();
    }
}
