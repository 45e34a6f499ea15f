/*
 * Pairs a ConstraintLayout root with one FrameLayout, both set once in the constructor;
 * PlainFrameBinding has the same members.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import S1.ViewBinding;

public final class FrameContainerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  public FrameContainerBinding2(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  /**
   * Returns the ConstraintLayout root as a View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
