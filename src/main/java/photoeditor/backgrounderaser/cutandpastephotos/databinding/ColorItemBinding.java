/*
 * Binds the color_item layout: a ConstraintLayout root, a CircleAnglesImageView under iv_image and
 * a RelativeLayout under layout_icon. inflate creates the view tree and then calls bind. bind
 * finds both children by id and throws, naming the id, if either is missing.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class ColorItemBinding implements ViewBinding {
  /**
   * Assigned through an unchecked cast in bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAnglesImageView ivImage;

  /**
   * Here layout_icon must be a RelativeLayout, whereas ColorStrawItemBinding casts the same id to
   * FrameLayout; each layout has to match its own binding's type.
   */
  @NonNull
  public final RelativeLayout layoutIcon;

  private ColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAnglesImageView ivImage, @NonNull RelativeLayout layoutIcon) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutIcon = layoutIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so layout_ attributes on the root produce no layout params.
   */
  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and the branch below does
    // any attaching.
    View root = inflater.inflate(R.layout.color_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_image is missing, the break leaves id at R.id.iv_image, and the layout_icon
    // lookup never runs.
    missingId: {
      id = R.id.iv_image;
      // Only children of rootView are searched; a view with this id but another class throws
      // ClassCastException instead of returning null.
      CircleAnglesImageView ivImage = (CircleAnglesImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      RelativeLayout layoutIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      return new ColorItemBinding((ConstraintLayout) rootView, ivImage, layoutIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
