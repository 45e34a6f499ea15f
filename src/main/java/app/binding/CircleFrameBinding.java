/*
 * Binds a ConstraintLayout root with a FrameLayout and one CircleAnglesImageView thumb, all set
 * once by the constructor and exposed as final fields; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class CircleFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CircleAnglesImageView thumb;

  /**
   * No lookup happens here; the caller must already hold all three views.
   */
  public CircleFrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull CircleAnglesImageView thumb) {
    this.rootView = rootView;
    this.frame = frame;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
