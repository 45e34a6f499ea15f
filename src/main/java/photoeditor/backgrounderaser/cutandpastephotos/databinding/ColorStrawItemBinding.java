/*
 * Binds the color_straw_item layout: a ConstraintLayout root with two AppCompatImageView icons, a
 * CircleAnglesImageView and a FrameLayout. inflate creates the tree and passes the root to bind.
 * bind can also be called on an existing tree. bind looks up the four ids in a fixed order and
 * throws on the first one it cannot find, so every field of a constructed binding is non-null.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class ColorStrawItemBinding implements ViewBinding {
  /**
   * Set by an unchecked cast in bind, so the layout's outermost element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconPro;

  @NonNull
  public final CircleAnglesImageView ivImage;

  /**
   * Cast to FrameLayout here, while ColorItemBinding expects a RelativeLayout for the same
   * layout_icon id; changing either layout's element type requires matching its own binding.
   */
  @NonNull
  public final FrameLayout layoutIcon;

  private ColorStrawItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivIconPro,
      @NonNull CircleAnglesImageView ivImage, @NonNull FrameLayout layoutIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconPro = ivIconPro;
    this.ivImage = ivImage;
    this.layoutIcon = layoutIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes give no layout params, and the view must be
   * attached by the caller.
   */
  @NonNull
  public static ColorStrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorStrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a given parent only shapes the layout params, and the branch
    // below attaches.
    View root = inflater.inflate(R.layout.color_straw_item, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorStrawItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips every later lookup, so only the first missing id of the four is reported.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches the children of rootView and returns null if rootView is not a
      // ViewGroup; a match of another class fails this cast with ClassCastException.
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_pro;
      AppCompatImageView ivIconPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconPro == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CircleAnglesImageView ivImage = (CircleAnglesImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      // Example: if the first three lookups succeed and this one returns null, id is
      // R.id.layout_icon when control leaves the block, and the message names it.
      FrameLayout layoutIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      return new ColorStrawItemBinding((ConstraintLayout) rootView, ivIcon, ivIconPro, ivImage,
          layoutIcon);
    }
    // id holds the lookup that failed; getResourceName converts it to package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
