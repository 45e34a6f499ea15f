/*
 * Holds a ConstraintLayout root and three FontTextView titles. Its fields are final and set in the
 * constructor, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class TripleTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FontTextView titleOne;
    @NonNull
    public final FontTextView titleThree;
    @NonNull
    public final FontTextView titleTwo;

    /**
     * The titles arrive as titleOne, titleTwo, titleThree in the last three positions, while the
     * fields declare titleThree before titleTwo, so placement follows parameter order.
     */
    public TripleTitleBinding(@NonNull ConstraintLayout root, @NonNull LinearLayoutCompat panelOne, @NonNull LinearLayoutCompat panelTwo, @NonNull FontTextView titleOne2, @NonNull FontTextView titleTwo2, @NonNull FontTextView titleThree2) {
        this.root = root;
        this.titleOne = titleOne2;
        this.titleTwo = titleTwo2;
        this.titleThree = titleThree2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
