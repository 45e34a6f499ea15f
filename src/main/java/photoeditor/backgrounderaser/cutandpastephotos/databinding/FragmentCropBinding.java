/*
 * Binds a crop screen layout: a LinearLayoutCompat root containing a CropEditorView, two
 * ImageViews and a RelativeLayout. inflate builds the tree and passes it to bind. bind resolves
 * ez, iv, j4 and t2 in sequence, returning a populated instance or throwing with the first missing
 * ID's resource name. All fields are final and assigned once in the private constructor.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.editorview.crop.CropEditorView;

public final class FragmentCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CropEditorView crop;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  private FragmentCropBinding(@NonNull LinearLayoutCompat rootView, @NonNull CropEditorView crop,
      @NonNull ImageView ivApply, @NonNull ImageView ivClose, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.crop = crop;
    this.ivApply = ivApply;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through the explicit addView, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all four lookups a single exit to the error path, with id left at
    // whichever lookup failed.
    missingId: {
      id = R.id.ez;
      // The cast assumes the view with ID ez is a CropEditorView; a different type throws
      // ClassCastException.
      CropEditorView crop = (CropEditorView) ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView ivApply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.j4;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.t2;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayoutCompat, or this cast throws.
      return new FragmentCropBinding((LinearLayoutCompat) rootView, crop, ivApply, ivClose,
          rlTitle);
    }
    // Builds the message from the failing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
