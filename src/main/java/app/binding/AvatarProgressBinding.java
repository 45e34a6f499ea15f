/*
 * Groups seven views of a ConstraintLayout-rooted layout: a FrameLayout container, an image, two
 * Lottie animations, a circular avatar view and a progress bar. The constructor copies each
 * argument into its matching final field, and getRoot returns the root, so nothing is inflated or
 * looked up here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class AvatarProgressBinding implements ViewBinding {
    @NonNull
    public final CircleAnglesImageView avatar;
    @NonNull
    public final LottieAnimationView animationOne;

    @NonNull
    public final LottieAnimationView animationTwo;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar progress;

    /**
     * Arguments arrive in a different order from the field declarations (container, image, first
     * animation, avatar, second animation, progress), so callers must follow this parameter order
     * rather than the field order.
     */
    public AvatarProgressBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout container2, @NonNull ImageView image2, @NonNull LottieAnimationView animationOne2, @NonNull CircleAnglesImageView avatar2, @NonNull LottieAnimationView animationTwo2, @NonNull ProgressBar progress2) {
        this.root = root;
        this.container = container2;
        this.image = image2;
        this.animationOne = animationOne2;
        this.avatar = avatar2;
        this.animationTwo = animationTwo2;
        this.progress = progress2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
