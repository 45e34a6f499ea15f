/*
 * Holds the views of a layout rooted in a ConstraintLayout: three frames, a Lottie animation view,
 * a RecyclerView, a RelativeLayout and a plain View. The constructor stores each reference once,
 * and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieRecyclerBinding implements S1.a_2 {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout root;

    /**
     * frameLayout, leftFrame and rightFrame are all FrameLayout arguments, at positions two, four
     * and five. Their order in the call alone decides which field each one fills.
     */
    public LottieRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout, @NonNull LottieAnimationView lottieView, @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout, @NonNull View dividerView) {
        this.root = rootView;
        this.frameLayout = frameLayout;
        this.lottieView = lottieView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
