/*
 * Wraps a layout that consists only of a ConstraintLayout root; there are no child fields, so any
 * children are reached through getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public EmptyContainerBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
