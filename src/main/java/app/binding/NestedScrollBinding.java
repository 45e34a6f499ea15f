/*
 * Holds the views of a ConstraintLayout-rooted layout: two AppCompatImageViews, a
 * LinearLayoutCompat, a NestedScrollView, a ProgressBar and a FontTextView. Each field is final
 * and set once in the constructor, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class NestedScrollBinding implements S1.a_2 {
    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final ConstraintLayout root;

    /**
     * firstImage and secondImage share a declared type, so only their position in the call tells
     * them apart.
     */
    public NestedScrollBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage, @NonNull LinearLayoutCompat linearLayout, @NonNull NestedScrollView scrollView, @NonNull ProgressBar progressBar, @NonNull FontTextView titleText) {
        this.root = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
