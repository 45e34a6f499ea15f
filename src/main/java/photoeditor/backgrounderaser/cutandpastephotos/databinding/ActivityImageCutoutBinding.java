/*
 * Binds a layout that has a single required child view, exposing it beside a ConstraintLayout
 * root. inflate creates the tree and bind resolves the one id, returning a binding or throwing a
 * NullPointerException that names the id.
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

public final class ActivityImageCutoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cutoutContainer;

  private ActivityImageCutoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cutoutContainer) {
    this.rootView = rootView;
    this.cutoutContainer = cutoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCutoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCutoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With only one lookup, the block exits either through the return or by breaking to the error
    // path, where id is always that single id.
    missingId: {
      id = R.id.f8;
      FrameLayout cutoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (cutoutContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, even though the child was found.
      return new ActivityImageCutoutBinding((ConstraintLayout) rootView, cutoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
