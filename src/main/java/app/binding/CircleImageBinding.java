/*
 * Pairs a ConstraintLayout root with the single CircleAnglesImageView it shows; the constructor
 * just stores both and getRoot returns the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class CircleImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleAnglesImageView circleImage;

    public CircleImageBinding(@NonNull ConstraintLayout rootView, @NonNull CircleAnglesImageView circleImage) {
        this.rootView = rootView;
        this.circleImage = circleImage;
    }

    /**
     * Exposes the ConstraintLayout as a plain View, as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
