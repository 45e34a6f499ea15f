/*
 * Keeps final references to a ConstraintLayout root, a LinearLayout and two FrameLayouts, each
 * stored unchanged by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import S1.ViewBinding;

public final class TwoPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  /**
   * firstFrame and secondFrame share a type, so their order in this argument list is the only
   * thing that tells them apart.
   */
  public TwoPanelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout leftPanel,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame) {
    this.rootView = rootView;
    this.leftPanel = leftPanel;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
  }

  /**
   * Returns the root ConstraintLayout widened to View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
