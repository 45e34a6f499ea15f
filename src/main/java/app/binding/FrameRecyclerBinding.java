/*
 * Pairs a FrameLayout root with one RecyclerView, holding both as final fields set by the
 * constructor. getRoot returns the frame, and the list is reached through recyclerView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerBinding implements S1.a_2 {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout root;

    public FrameRecyclerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
