/*
 * Holds every view of an editor screen under one ConstraintLayout root. These are a
 * CutoutEditView, an ImageOptView, a SeekBarWithText, three Lottie animations, three rows with
 * FontTextView titles, several images and nested layouts, and a MainToolbarBinding. The
 * constructor only assigns its twenty-four arguments to the twenty-four fields, and getRoot
 * returns the root, so the class has no behavior of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.editorview.CutoutEditView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.ImageOptView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.SeekBarWithText;

public final class EditorMainBinding implements ViewBinding {
    @NonNull
    public final CutoutEditView editView;
    /**
     * frame is filled from the eleventh constructor argument and container from the seventh; both
     * are FrameLayouts, so only that position tells them apart.
     */
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ConstraintLayout panel;
    @NonNull
    public final RelativeLayout controls;
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatImageView imageTwo;
    /**
     * imageThree and imageFour are plain ImageViews while imageOne and imageTwo are
     * AppCompatImageViews, so AppCompat-specific methods can only be relied on for the first two.
     */
    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final LinearLayoutCompat rowOne;

    @NonNull
    public final LinearLayoutCompat rowTwo;

    @NonNull
    public final LinearLayoutCompat rowThree;

    @NonNull
    public final FontTextView titleOne;

    @NonNull
    public final FontTextView titleThree;

    @NonNull
    public final FontTextView titleTwo;

    @NonNull
    public final LottieAnimationView animationOne;
    @NonNull
    public final LottieAnimationView animationTwo;
    @NonNull
    public final LottieAnimationView animationThree;

    /**
     * Stored as a separate binding object, not a View, so the toolbar's views are reached through
     * this reference rather than through fields of this class.
     */
    @NonNull
    public final MainToolbarBinding innerBinding;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final SeekBarWithText seekBar;

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageOptView imageOpt;

    /**
     * Many parameters share a type: three LottieAnimationViews, three ConstraintLayouts counting
     * root, three LinearLayoutCompat rows, three FontTextView titles and two FrameLayouts. The
     * compiler therefore cannot catch a swap. The order is irregular, so callers must match it
     * exactly: animationThree comes thirteenth, apart from the other two at second and third.
     * titleOne is twentieth, while titleTwo and titleThree are the last two.
     */
    public EditorMainBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView animationOne2, @NonNull LottieAnimationView animationTwo2, @NonNull AppCompatImageView imageOne2, @NonNull ConstraintLayout contentLayout2, @NonNull LinearLayout linearLayout2, @NonNull FrameLayout container2, @NonNull CutoutEditView editView2, @NonNull MainToolbarBinding innerBinding2, @NonNull ConstraintLayout panel2, @NonNull FrameLayout frame2, @NonNull ImageOptView imageOpt2, @NonNull LottieAnimationView animationThree2, @NonNull AppCompatImageView imageTwo2, @NonNull ImageView imageThree2, @NonNull ImageView imageFour2, @NonNull LinearLayoutCompat rowOne2, @NonNull LinearLayoutCompat rowTwo2, @NonNull LinearLayoutCompat rowThree2, @NonNull FontTextView titleOne2, @NonNull RelativeLayout controls2, @NonNull SeekBarWithText seekBar2, @NonNull FontTextView titleTwo2, @NonNull FontTextView titleThree2) {
        this.root = root;
        this.animationOne = animationOne2;
        this.animationTwo = animationTwo2;
        this.imageOne = imageOne2;
        this.contentLayout = contentLayout2;
        this.linearLayout = linearLayout2;
        this.container = container2;
        this.editView = editView2;
        this.innerBinding = innerBinding2;
        this.panel = panel2;
        this.frame = frame2;
        this.imageOpt = imageOpt2;
        this.animationThree = animationThree2;
        this.imageTwo = imageTwo2;
        this.imageThree = imageThree2;
        this.imageFour = imageFour2;
        this.rowOne = rowOne2;
        this.rowTwo = rowTwo2;
        this.rowThree = rowThree2;
        this.titleOne = titleOne2;
        this.controls = controls2;
        this.seekBar = seekBar2;
        this.titleTwo = titleTwo2;
        this.titleThree = titleThree2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
