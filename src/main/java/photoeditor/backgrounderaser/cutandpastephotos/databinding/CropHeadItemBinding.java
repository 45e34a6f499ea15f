/*
 * Binds the crop_head_item layout: a RelativeLayout root holding a CircleAnglesImageView under
 * iv_face_item and a plain View under view_ring. inflate creates the tree and calls bind. bind
 * finds the two children by id and throws, naming the first one missing, so a constructed binding
 * holds no nulls.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class CropHeadItemBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, bind casts the root to RelativeLayout, so this layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleAnglesImageView ivFaceItem;

  /**
   * Plain View type, so bind casts nothing for view_ring, and any element class is accepted for
   * that id.
   */
  @NonNull
  public final View viewRing;

  private CropHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleAnglesImageView ivFaceItem, @NonNull View viewRing) {
    this.rootView = rootView;
    this.ivFaceItem = ivFaceItem;
    this.viewRing = viewRing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout_ attributes produce no layout params and the view stays
   * detached.
   */
  @NonNull
  public static CropHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only supplies layout params, and the branch below attaches.
    View root = inflater.inflate(R.layout.crop_head_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropHeadItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_face_item is found but view_ring is not, id is R.id.view_ring at the break,
    // and the exception names that id.
    missingId: {
      id = R.id.iv_face_item;
      CircleAnglesImageView ivFaceItem = (CircleAnglesImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFaceItem == null) {
        break missingId;
      }

      id = R.id.view_ring;
      View viewRing = ViewBindings.findChildViewById(rootView, id);
      if (viewRing == null) {
        break missingId;
      }

      return new CropHeadItemBinding((RelativeLayout) rootView, ivFaceItem, viewRing);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
