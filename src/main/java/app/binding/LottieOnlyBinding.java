/*
 * Binds a ConstraintLayout root and a single LottieAnimationView; the constructor stores both and
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieOnlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Playback is neither started nor configured here; callers drive the animation through this
   * reference.
   */
  @NonNull
  public final LottieAnimationView animation;

  public LottieOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.animation = animation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
