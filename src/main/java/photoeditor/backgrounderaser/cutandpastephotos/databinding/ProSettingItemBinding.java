/*
 * Binds layout R.layout.ei, which exposes no child views, so the binding holds only the
 * ConstraintLayout root. inflate builds the view and passes it to bind, which wraps it.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class ProSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ProSettingItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProSettingItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. The root cast after it throws
    // if the view is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProSettingItemBinding((ConstraintLayout) rootView);
  }
}
