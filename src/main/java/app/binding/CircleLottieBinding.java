/*
 * Inflates a ConstraintLayout-rooted layout and binds three required children: a
 * CircleAnglesImageView, an ImageView and a LottieAnimationView. The lookups are nested so each
 * runs only after the previous one succeeds, and id is advanced before every lookup. The first
 * null result stops the chain, and the exception names that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class CircleLottieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleAnglesImageView circleImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LottieAnimationView lottieView;

    public CircleLottieBinding(@NonNull ConstraintLayout rootView, @NonNull CircleAnglesImageView circleImage, @NonNull ImageView imageView, @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.circleImage = circleImage;
        this.imageView = imageView;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CircleLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflated without attaching; a non-null parent only lends its layout parameters.
        View root = inflater.inflate(2131492957, parent, false);

        // Look up the required child views; a missing one is reported by its resource name
        int id = 2131296700;
        CircleAnglesImageView circleImage = (CircleAnglesImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296700);
        if (circleImage != null) {
            id = 2131296701;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296701);
            if (imageView != null) {
                id = 2131296709;
                LottieAnimationView lottieView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296709);
                if (lottieView != null) {
                    // Casting root to ConstraintLayout throws ClassCastException if the inflated
                    // layout has a different root type.
                    return new CircleLottieBinding((ConstraintLayout) root, circleImage, imageView, lottieView);
                }
            }
        }

        // If the circle image and the ImageView are found but the Lottie view is not, id holds the
        // third id, so that view's resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
