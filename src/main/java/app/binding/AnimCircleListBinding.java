/*
 * Keeps final references to the views of an inflated layout rooted in a ConstraintLayout: an
 * image, two frames, an AnimCircleView, a RecyclerView, a RelativeLayout and a header view. The
 * constructor assigns each field once, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.AnimCircleView;

public final class AnimCircleListBinding implements S1.a_2 {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final AnimCircleView animCircleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final View headerView;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Parameters arrive in a different order from the fields, with the header first and the root
     * sixth. The two FrameLayout arguments have the same type, so callers must keep topFrame
     * before bottomFrame or the two fields are silently swapped.
     */
    public AnimCircleListBinding(@NonNull View header, @NonNull FrameLayout topFrame, @NonNull FrameLayout bottomFrame, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull AnimCircleView animCircleView) {
        this.root = rootView;
        this.imageView = imageView;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.animCircleView = animCircleView;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.headerView = header;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
