/*
 * Binds a ConstraintLayout root and two CircleAnglesImageView thumbs as final fields set by the
 * constructor, with getRoot returning the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class DualThumbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleAnglesImageView thumb1;

  @NonNull
  public final CircleAnglesImageView thumb2;

  /**
   * thumb1 and thumb2 share a type, so swapping the arguments compiles but swaps which view each
   * field names.
   */
  public DualThumbBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAnglesImageView thumb1, @NonNull CircleAnglesImageView thumb2) {
    this.rootView = rootView;
    this.thumb1 = thumb1;
    this.thumb2 = thumb2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
