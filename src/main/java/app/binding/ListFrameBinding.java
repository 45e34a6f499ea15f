/*
 * Binds a FrameLayout root to one RecyclerView. Both are final fields set by the constructor, and
 * getRoot returns the FrameLayout while the list is read directly from its field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListFrameBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final FrameLayout root;

    public ListFrameBinding(@NonNull FrameLayout root, @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
