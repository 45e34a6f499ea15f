/*
 * Keeps final references to a card's ConstraintLayout root, an ImageView, a CircleAnglesImageView
 * and a FontTextView label, set once by the constructor. This one implements the
 * androidx.viewbinding ViewBinding interface.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Kept apart from imageView by its type: as a CircleAnglesImageView, its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final CircleAnglesImageView avatarImage;

  @NonNull
  public final FontTextView labelText;

  public ImageCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull CircleAnglesImageView avatarImage, @NonNull FontTextView labelText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
