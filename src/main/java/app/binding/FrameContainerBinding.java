/*
 * Wraps a layout made of a single FrameLayout; the constructor stores it and getRoot returns it,
 * with no child views bound.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public FrameContainerBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
