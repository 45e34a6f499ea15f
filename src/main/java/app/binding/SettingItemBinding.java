/*
 * Keeps a settings row's seven views in final fields, all set once by the constructor, so a screen
 * or adapter reads the check box, both images, both texts and the divider directly; getRoot
 * returns the row's ConstraintLayout as the view to attach.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

/**
 * A settings row (R.layout.setting_item): switch, arrow, icon, description, title and divider.
 */
public final class SettingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final FontTextView textOne;

    @NonNull
    public final FontTextView textTwo;

    @NonNull
    public final View divider;

    /**
     * Takes the views in the order the fields are declared; the annotations mark every one as
     * non-null.
     */
    public SettingItemBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox, @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo, @NonNull FontTextView textOne, @NonNull FontTextView textTwo,
            @NonNull View divider) {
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
        // Callers see only a View here; the field keeps the ConstraintLayout type.
        return this.root;
    }
}
