/*
 * Keeps the views of a layout rooted in a LinearLayoutCompat: a Lottie animation, two AppCompat
 * images and a FontTextView title. Instances come only from the public constructor, which stores
 * each argument unchanged, so the caller decides which views are bound.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class AnimatedTitleBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;


    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final FontTextView title;

    public AnimatedTitleBinding(@NonNull LinearLayoutCompat root, @NonNull LottieAnimationView animation, @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo, @NonNull FontTextView title) {
        this.root = root;
        this.animation = animation;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.title = title;
    }

    /**
     * Returns the LinearLayoutCompat as a plain View, as the ViewBinding contract requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
