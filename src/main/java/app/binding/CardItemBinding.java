/*
 * Holds final references to the six views of one card layout: a ConstraintLayout root, a CardView,
 * an ImageView, a Lottie animation and two FontTextView labels, all passed in through the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

import S1.ViewBinding;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView subtitleText;

  /**
   * Stores each argument exactly as given and checks none of them, so the caller must pass views
   * that already exist.
   */
  public CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull LottieAnimationView animationView,
      @NonNull FontTextView titleText, @NonNull FontTextView subtitleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the ConstraintLayout kept in rootView, widened to View as the overridden getRoot
   * declares.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
