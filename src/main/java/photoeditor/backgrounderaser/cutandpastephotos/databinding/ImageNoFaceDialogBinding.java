/*
 * Binds the R.layout.cc layout: a ConstraintLayout root holding an ImageView and three
 * FontTextView labels. inflate builds the layout and hands its root to bind. bind checks each
 * child in order and throws with the first missing id. Unlike the other child fields, noFaceDialog
 * is not looked up; it is the root itself.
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

public final class ImageNoFaceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoFace;

  @NonNull
  public final ConstraintLayout noFaceDialog;

  @NonNull
  public final FontTextView tvOop;

  @NonNull
  public final FontTextView tvTips;

  @NonNull
  public final FontTextView tvTryOther;

  /**
   * noFaceDialog receives the same object as rootView, so getRoot() and noFaceDialog refer to one
   * view.
   */
  private ImageNoFaceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoFace, @NonNull ConstraintLayout noFaceDialog,
      @NonNull FontTextView tvOop, @NonNull FontTextView tvTips, @NonNull FontTextView tvTryOther) {
    this.rootView = rootView;
    this.ivNoFace = ivNoFace;
    this.noFaceDialog = noFaceDialog;
    this.tvOop = tvOop;
    this.tvTips = tvTips;
    this.tvTryOther = tvTryOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageNoFaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageNoFaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageNoFaceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the throw below can name whichever view was missing.
      id = R.id.k1;
      ImageView ivNoFace = (ImageView) ViewBindings.findChildViewById(rootView, R.id.k1);
      if (ivNoFace == null) {
        break missingId;
      }

      // The root layout itself is the dialog container.
      ConstraintLayout noFaceDialog = (ConstraintLayout) rootView;

      // The root was already cast to ConstraintLayout above. A root of another type therefore
      // throws ClassCastException before the remaining three ids are checked.
      id = R.id.y5;
      FontTextView tvOop = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.y5);
      if (tvOop == null) {
        break missingId;
      }

      id = R.id.ys;
      FontTextView tvTips = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.ys);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.yv;
      FontTextView tvTryOther = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.yv);
      if (tvTryOther == null) {
        break missingId;
      }

      return new ImageNoFaceDialogBinding((ConstraintLayout) rootView, ivNoFace, noFaceDialog,
          tvOop, tvTips, tvTryOther);
    }
    // Only breaks reach this line, with id still naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
