/*
 * Holds a row with a ConstraintLayout root, a check box, two images, two FontTextView texts and a
 * divider. The constructor stores each view as given and getRoot exposes the root, so the class
 * adds no behavior beyond keeping these references together.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class CheckItemBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FontTextView textOne;

    @NonNull
    public final FontTextView textTwo;

    /**
     * The two images and the two texts share types, so argument position alone decides which field
     * each view lands in.
     */
    public CheckItemBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox, @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull FontTextView textOne, @NonNull FontTextView textTwo, @NonNull View divider) {
        this.root = root;
        this.checkBox = checkBox;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
