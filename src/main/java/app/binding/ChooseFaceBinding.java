/*
 * Groups the views of a layout rooted in a ConstraintLayout: a ChooseFaceView, an image, a
 * LinearLayoutCompat, a RecyclerView and a title text. All fields are set once by the constructor
 * and never reassigned, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.ChooseFaceView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class ChooseFaceBinding implements S1.a_2 {
    @NonNull
    public final ChooseFaceView chooseFaceView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final ConstraintLayout root;

    public ChooseFaceBinding(@NonNull ConstraintLayout rootView, @NonNull ChooseFaceView chooseFaceView, @NonNull ImageView imageView, @NonNull LinearLayoutCompat linearLayout, @NonNull RecyclerView recyclerView, @NonNull FontTextView titleText) {
        this.root = rootView;
        this.chooseFaceView = chooseFaceView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
