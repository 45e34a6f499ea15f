/*
 * Binds the views of layout R.layout.c_ under a ConstraintLayout root: an ImageView, a
 * CircleAnglesImageView and a FontTextView. Either inflate overload inflates the layout, attaches
 * the root to the parent only when asked, and calls bind. bind resolves the three ids in order and
 * builds the binding, or throws a NullPointerException naming the first id that has no view.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class ImageChooseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final CircleAnglesImageView ivItem;

  @NonNull
  public final FontTextView tvSample;

  private ImageChooseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCamera,
      @NonNull CircleAnglesImageView ivItem, @NonNull FontTextView tvSample) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivItem = ivItem;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root pick up layout params for that
    // parent, yet inflate still returns the root itself for bind.
    View root = inflater.inflate(R.layout.c_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageChooseItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to that lookup's id; for example, if
    // ivItem is missing, the message names R.id.jt and tvSample is never looked up.
    missingId: {
      id = R.id.j2;
      ImageView ivCamera = (ImageView) ViewBindings.findChildViewById(rootView, R.id.j2);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.jt;
      CircleAnglesImageView ivItem = (CircleAnglesImageView) ViewBindings.findChildViewById(rootView, R.id.jt);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.yd;
      FontTextView tvSample = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.yd);
      if (tvSample == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException even when all three children were found.
      return new ImageChooseItemBinding((ConstraintLayout) rootView, ivCamera, ivItem, tvSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
