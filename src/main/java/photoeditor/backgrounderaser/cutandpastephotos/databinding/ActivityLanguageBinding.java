/*
 * Binds the layout R.layout.ab, whose ConstraintLayout root holds one required FrameLayout under
 * R.id.lf. inflate creates the views, and bind looks up that single child before constructing the
 * binding, throwing a NullPointerException that names R.id.lf if the child is absent.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout languageContainer;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout languageContainer) {
    this.rootView = rootView;
    this.languageContainer = languageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the optional attach follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Reports the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.lf;
      FrameLayout languageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      // With the lone child found, only the cast of the root to ConstraintLayout can still fail
      // here.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, languageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
