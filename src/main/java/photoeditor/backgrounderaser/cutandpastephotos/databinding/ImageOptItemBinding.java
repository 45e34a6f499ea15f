/*
 * Binds the R.layout.ce layout, a LinearLayoutCompat root with one CheckBox and one FontTextView
 * label. inflate builds the layout and calls bind. bind finds the two children or throws with the
 * missing id.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class ImageOptItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbOpt;

  @NonNull
  public final FontTextView tvOptName;

  private ImageOptItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox cbOpt,
      @NonNull FontTextView tvOptName) {
    this.rootView = rootView;
    this.cbOpt = cbOpt;
    this.tvOptName = tvOptName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageOptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent only supplies layout params, and attaching is done by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOptItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so if both views are missing, only R.id.dr is reported.
      id = R.id.dr;
      CheckBox cbOpt = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.dr);
      if (cbOpt == null) {
        break missingId;
      }

      id = R.id.y6;
      FontTextView tvOptName = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.y6);
      if (tvOptName == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException for any other root type.
      return new ImageOptItemBinding((LinearLayoutCompat) rootView, cbOpt, tvOptName);
    }
    // Only reached through a break, with id naming the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
