/*
 * Holds a ConstraintLayout root and one FrameLayout, both stored once by the constructor; its
 * members match FrameContainerBinding2 one for one.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import S1.ViewBinding;

public final class PlainFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  public PlainFrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  /**
   * Returns the root ConstraintLayout as a View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
