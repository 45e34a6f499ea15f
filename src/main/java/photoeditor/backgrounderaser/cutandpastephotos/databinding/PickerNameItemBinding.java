/*
 * Binds layout R.layout.eg: a RelativeLayout root with a CircleAnglesImageView, two FontTextViews
 * and a plain View. The inflate overloads feed bind, which fetches the four children in a fixed
 * order. It stops at the first one absent and throws with that child's resource name; otherwise
 * every field of the returned binding is non-null.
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
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class PickerNameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleAnglesImageView ivPicker;

  @NonNull
  public final FontTextView tvPicNum;

  @NonNull
  public final FontTextView tvPickerName;

  /**
   * Typed only as View, so any view class under R.id.zg is accepted without a cast.
   */
  @NonNull
  public final View viewLine;

  private PickerNameItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleAnglesImageView ivPicker, @NonNull FontTextView tvPicNum,
      @NonNull FontTextView tvPickerName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPicker = ivPicker;
    this.tvPicNum = tvPicNum;
    this.tvPickerName = tvPickerName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attachToRoot false keeps the returned view the layout root,
    // and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.eg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerNameItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the error names the missing one
    int id;
    // The four lookups run in order: ivPicker, tvPicNum, tvPickerName, viewLine. If the first two
    // are found and tvPickerName is not, id is R.id.y9 when the break lands, and viewLine is never
    // looked up.
    missingId: {
      id = R.id.k6;
      // The cast throws ClassCastException if the view under R.id.k6 exists but is not a
      // CircleAnglesImageView; only a null result takes the break.
      CircleAnglesImageView ivPicker = (CircleAnglesImageView) ViewBindings.findChildViewById(rootView, R.id.k6);
      if (ivPicker == null) {
        break missingId;
      }

      id = R.id.y8;
      FontTextView tvPicNum = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.y8);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.y9;
      FontTextView tvPickerName = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.y9);
      if (tvPickerName == null) {
        break missingId;
      }

      id = R.id.zg;
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.zg);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a RelativeLayout and throws otherwise.
      return new PickerNameItemBinding((RelativeLayout) rootView, ivPicker, tvPicNum, tvPickerName,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
