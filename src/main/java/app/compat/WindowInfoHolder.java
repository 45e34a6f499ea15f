/*
 * Immutable holder for one WindowInfoTrackerCallbackAdapter, set at construction and read by other
 * code.
 */
package app.compat;

import androidx.annotation.NonNull;
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter;

public final class WindowInfoHolder {
    @NonNull
    public final WindowInfoTrackerCallbackAdapter adapter;

    public WindowInfoHolder(@NonNull WindowInfoTrackerCallbackAdapter adapter) {
        this.adapter = adapter;
    }
}
