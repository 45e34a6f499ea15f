/*
 * Binds a ConstraintLayout root with three CircleAnglesImageView thumbs and two ImageViews, each
 * kept in a final field set by the constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class ThumbnailGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleAnglesImageView thumb1;

  @NonNull
  public final CircleAnglesImageView thumb2;

  @NonNull
  public final CircleAnglesImageView thumb3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * thumb1 to thumb3 share one type and image1 and image2 another, so swapping arguments within
   * either group compiles but binds the wrong view to each field.
   */
  public ThumbnailGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAnglesImageView thumb1, @NonNull CircleAnglesImageView thumb2,
      @NonNull CircleAnglesImageView thumb3, @NonNull ImageView image1,
      @NonNull ImageView image2) {
    this.rootView = rootView;
    this.thumb1 = thumb1;
    this.thumb2 = thumb2;
    this.thumb3 = thumb3;
    this.image1 = image1;
    this.image2 = image2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
