/*
 * Holds the views of a ConstraintLayout-rooted item: three AppCompat images and a progress bar.
 * The constructor stores the views and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageGridItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The three images share a type and arrive as image, thumbnail, badge, unlike the field
     * declaration order with badge first, so callers must follow the parameter order.
     */
    public ImageGridItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image, @NonNull AppCompatImageView thumbnail, @NonNull AppCompatImageView badge, @NonNull ProgressBar progress) {
        this.root = root;
        this.image = image;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.progress = progress;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
