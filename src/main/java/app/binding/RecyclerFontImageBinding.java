/*
 * Holds a ConstraintLayout root with a RecyclerView, a FontTextView title and an ImageView, the
 * same child types as RecyclerFontBinding but without its inner layout or divider.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class RecyclerFontImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final ImageView imageView;

    /**
     * Argument order differs from RecyclerFontBinding: the RecyclerView comes first and the
     * ImageView last.
     */
    public RecyclerFontImageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull FontTextView titleText, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
