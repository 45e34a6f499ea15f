/*
 * Groups the views of an input screen under a ConstraintLayout root: an AppCompatEditText, two
 * LinearLayoutCompat sections, a LottieAnimationView and two FontTextViews. The constructor stores
 * each argument in a final field and getRoot returns the root, so the bound views stay fixed for
 * the binding's life.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class EditTextLottieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final LinearLayoutCompat toolbarLayout;

    @NonNull
    public final LinearLayoutCompat bottomLayout;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView subtitleText;

    /**
     * toolbarLayout and bottomLayout, and likewise titleText and subtitleText, share a type, so
     * the compiler cannot catch either pair being passed in swapped order.
     */
    public EditTextLottieBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText editText, @NonNull LinearLayoutCompat toolbarLayout, @NonNull LinearLayoutCompat bottomLayout, @NonNull LottieAnimationView lottieView, @NonNull FontTextView titleText, @NonNull FontTextView subtitleText) {
        this.rootView = rootView;
        this.editText = editText;
        this.toolbarLayout = toolbarLayout;
        this.bottomLayout = bottomLayout;
        this.lottieView = lottieView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
