/*
 * Binds a ConstraintLayout root with a CircleAnglesImageView thumb, a LottieAnimationView and a
 * FontTextView label, each kept in a final field set by the constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class LottieTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleAnglesImageView thumb;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final FontTextView label;

  /**
   * No view is checked or configured; each argument is stored exactly as given.
   */
  public LottieTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAnglesImageView thumb, @NonNull LottieAnimationView animation,
      @NonNull FontTextView label) {
    this.rootView = rootView;
    this.thumb = thumb;
    this.animation = animation;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
