/*
 * Bundles the views of a progress card: a RelativeLayout root holding a CardView, a
 * CircleAnglesImageView, two ImageViews, a LottieAnimationView, a ProgressBar and an inner
 * RelativeLayout container. Callers build it with the constructor and then read the public final
 * fields directly, while getRoot hands back the outer layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class CardProgressBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CircleAnglesImageView circleImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout container;

    /**
     * Takes eight views in a fixed order; imageView and iconView share the ImageView type, and
     * rootView and container are both RelativeLayouts, so swapping either pair still compiles but
     * binds the views the wrong way round.
     */
    public CardProgressBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView, @NonNull CircleAnglesImageView circleImage, @NonNull ImageView imageView, @NonNull LottieAnimationView lottieView, @NonNull ImageView iconView, @NonNull ProgressBar progressBar, @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.circleImage = circleImage;
        this.imageView = imageView;
        this.lottieView = lottieView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
