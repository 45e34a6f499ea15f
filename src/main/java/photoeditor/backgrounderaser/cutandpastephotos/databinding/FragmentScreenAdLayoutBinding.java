/*
 * Wraps the layout R.layout.c1 in a typed holder for its ConstraintLayout root and the
 * LinearLayoutCompat with id R.id.m0. inflate creates the tree and delegates to bind, which either
 * returns a holder with both views or throws NullPointerException naming the missing id.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class FragmentScreenAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llAdLayout;

  private FragmentScreenAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llAdLayout) {
    this.rootView = rootView;
    this.llAdLayout = llAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached root; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m0;
      // findChildViewById searches the descendants of rootView, so an id placed on the root view
      // itself is not matched here.
      LinearLayoutCompat llAdLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llAdLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view error.
      return new FragmentScreenAdLayoutBinding((ConstraintLayout) rootView, llAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
