/*
 * Binds the three child views of layout R.layout.c9, two ImageViews and a FontTextView, under a
 * RelativeLayout root. inflate creates the view and delegates to bind. bind finds ivArrowDown,
 * ivArrowUp and tvTip in that order and constructs the binding only if all three exist; otherwise
 * it throws a NullPointerException carrying the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class GuidePopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final FontTextView tvTip;

  private GuidePopViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivArrowUp, @NonNull FontTextView tvTip) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than the parent; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.c9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePopViewBinding bind(@NonNull View rootView) {
    int id;
    // id follows the current lookup, so a failure at tvTip reports R.id.yr even though both
    // ImageViews were found.
    missingId: {
      id = R.id.ix;
      ImageView ivArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ix);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iy;
      ImageView ivArrowUp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iy);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.yr;
      FontTextView tvTip = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.yr);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException even after every child was found.
      return new GuidePopViewBinding((RelativeLayout) rootView, ivArrowDown, ivArrowUp, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
