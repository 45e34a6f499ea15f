/*
 * Holds a ConstraintLayout root with a CircleAnglesImageView, a LottieAnimationView, an ImageView
 * and a nested ConstraintLayout named contentLayout, all set once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class LottieCircleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleAnglesImageView circleImage;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Unlike CircleLottieBinding, the Lottie view comes before the ImageView here, and
     * contentLayout shares the root's type, so argument order matters.
     */
    public LottieCircleBinding(@NonNull ConstraintLayout rootView, @NonNull CircleAnglesImageView circleImage, @NonNull LottieAnimationView lottieView, @NonNull ImageView imageView, @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.circleImage = circleImage;
        this.lottieView = lottieView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
