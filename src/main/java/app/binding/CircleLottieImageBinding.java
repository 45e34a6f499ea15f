/*
 * Holds the same view types as CircleLottieBinding (a CircleAnglesImageView, an ImageView and a
 * LottieAnimationView under a ConstraintLayout) but offers only the constructor, so the caller
 * must find and pass the views itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class CircleLottieImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleAnglesImageView circleImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * Arguments follow the same order as CircleLottieBinding: circle image, then ImageView, then
     * Lottie view.
     */
    public CircleLottieImageBinding(@NonNull ConstraintLayout rootView, @NonNull CircleAnglesImageView circleImage, @NonNull ImageView imageView, @NonNull LottieAnimationView lottieView) {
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

}
