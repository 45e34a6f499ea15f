/*
 * Holds a FrameLayout root and one RecyclerView as final fields filled by the constructor. getRoot
 * returns the same frame on every call.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerTwoBinding implements S1.a_2 {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout root;

    public FrameRecyclerTwoBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
