/*
 * Gathers a panel's views under a ConstraintLayout root: an inner ConstraintLayout, an ImageView,
 * a RecyclerView, a FontTextView title and a divider View. All six are final and set only by the
 * constructor, and getRoot exposes the outer layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class RecyclerFontBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final View divider;

    /**
     * rootView and contentLayout are both ConstraintLayouts, so passing them swapped still
     * compiles.
     */
    public RecyclerFontBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull FontTextView titleText, @NonNull View divider) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
