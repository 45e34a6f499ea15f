/*
 * Bundles a ConstraintLayout root with a nested ConstraintLayout, a FastRecyclerView, two plain
 * RecyclerViews and two images. The constructor stores each view as passed and getRoot returns the
 * outer root, so the binding does no inflation or lookup of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FastRecyclerView;

public final class FastListBinding implements ViewBinding {
    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ConstraintLayout root;
    /**
     * A second ConstraintLayout, distinct from root; the constructor takes root first and this one
     * second, and mixing them up would still compile.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FastRecyclerView fastList;


    @NonNull
    public final RecyclerView listOne;
    @NonNull
    public final RecyclerView listTwo;

    public FastListBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout2, @NonNull FastRecyclerView fastList2, @NonNull ImageView imageOne2, @NonNull ImageView imageTwo2, @NonNull RecyclerView listOne2, @NonNull RecyclerView listTwo2) {
        this.root = root;
        this.contentLayout = contentLayout2;
        this.fastList = fastList2;
        this.imageOne = imageOne2;
        this.imageTwo = imageTwo2;
        this.listOne = listOne2;
        this.listTwo = listTwo2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
