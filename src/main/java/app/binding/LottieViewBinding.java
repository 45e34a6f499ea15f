/*
 * Implements the AndroidX ViewBinding interface for a ConstraintLayout root, one Lottie animation
 * view and one plain View. The constructor stores the three references, and getRoot returns the
 * same root on every call.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout root;

    public LottieViewBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView lottieView, @NonNull View dividerView) {
        this.root = rootView;
        this.lottieView = lottieView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
