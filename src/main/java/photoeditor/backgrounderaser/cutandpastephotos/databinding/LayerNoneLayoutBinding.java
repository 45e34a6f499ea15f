/*
 * Wraps a layout with no bound children. bind only checks that the root is non-null and casts it
 * to ConstraintLayout, and the inflate overloads load R.layout.ck and delegate to bind.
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

public final class LayerNoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayerNoneLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerNoneLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected with a fixed
    // message instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new LayerNoneLayoutBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static LayerNoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerNoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which is what bind expects to
    // wrap.
    View root = inflater.inflate(R.layout.ck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
