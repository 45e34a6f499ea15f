/*
 * Holds direct references to the views of one layout whose root is a ConstraintLayout containing a
 * Lottie animation, two AppCompat images and a divider. The constructor only stores the five views
 * it receives, and getRoot returns the stored root, so the bound views are exactly the ones the
 * caller passed in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedItemBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final ConstraintLayout root;

    public AnimatedItemBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView animation, @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo, @NonNull View divider) {
        this.root = root;
        this.animation = animation;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
