/*
 * Binds layout R.layout.e8 to typed fields: the root LinearLayout and one required child,
 * topSpace. Both inflate overloads end in bind, which can also wrap a view inflated elsewhere.
 * bind fails fast with a NullPointerException if the child is absent.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class NotchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the one view.
   */
  @NonNull
  public final LinearLayout notch;

  @NonNull
  public final View topSpace;

  private NotchViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout notch,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.notch = notch;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params, and attaching is done below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.e8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotchViewBinding bind(@NonNull View rootView) {
    LinearLayout notch = (LinearLayout) rootView;

    View topSpace = ViewBindings.findChildViewById(rootView, R.id.x0);
    // No child with R.id.x0 exists under the root; the message names that id.
    if (topSpace == null) {
      String missingId = rootView.getResources().getResourceName(R.id.x0);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NotchViewBinding((LinearLayout) rootView, notch, topSpace);
  }
}
