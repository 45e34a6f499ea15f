/*
 * Wraps a layout that is a bare FrameLayout with no child IDs to resolve, so the binding holds
 * only its root. inflate builds the view and bind checks for null, then casts.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class FragmentBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBottomDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDialogBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView. Without this check,
    // bind(null) would return a binding whose root is null, since casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBottomDialogBinding((FrameLayout) rootView);
  }
}
