/*
 * Pairs a FrameLayout root with a RecyclerviewAtViewPager2 list, both final and set only in the
 * constructor. getRoot returns the frame, and the list is reached through recyclerView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import photoeditor.backgrounderaser.cutandpastephotos.widget.RecyclerviewAtViewPager2;

public final class ViewPagerRecyclerBinding implements S1.a_2 {
    @NonNull
    public final RecyclerviewAtViewPager2 recyclerView;

    @NonNull
    public final FrameLayout root;

    public ViewPagerRecyclerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerviewAtViewPager2 recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
