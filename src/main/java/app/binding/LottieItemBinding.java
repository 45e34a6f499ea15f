/*
 * Binds one item layout: a ConstraintLayout root holding three FontTextView fields, a
 * LottieAnimationView, an AppCompatImageView and an inner ConstraintLayout. The constructor takes
 * all seven views in field order and stores them, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class LottieItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * An inner ConstraintLayout separate from rootView; getRoot does not return it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView caption;

  /**
   * title, subtitle and caption are all FontTextView, so the compiler cannot catch them being
   * passed in the wrong order.
   */
  public LottieItemBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView title,
      @NonNull LottieAnimationView animation, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout container, @NonNull FontTextView subtitle,
      @NonNull FontTextView caption) {
    this.rootView = rootView;
    this.title = title;
    this.animation = animation;
    this.icon = icon;
    this.container = container;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
