/*
 * Binds a ConstraintLayout root to two images, a Lottie animation view and a ProgressBar, and
 * implements the AndroidX ViewBinding interface through getRoot. Each field is final and assigned
 * once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieProgressBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The two ImageView arguments share a type, so firstImage and secondImage are told apart only
     * by their position.
     */
    public LottieProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull LottieAnimationView lottieView, @NonNull ProgressBar progressBar) {
        this.root = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.lottieView = lottieView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
