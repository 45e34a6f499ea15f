/*
 * Wraps the layout R.layout.c6 in a typed holder for its FrameLayout root and the RecyclerView at
 * id R.id.s4. Both inflate overloads end in bind, which looks that view up under the root. bind
 * either returns a holder with both references set or throws NullPointerException carrying the
 * id's resource name.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class FragmentTextFontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerFont;

  private FragmentTextFontBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerFont) {
    this.rootView = rootView;
    this.recyclerFont = recyclerFont;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated without a parent; the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextFontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.s4;
      // A view at R.id.s4 that is not a RecyclerView throws ClassCastException here; only an
      // absent view reaches the break.
      RecyclerView recyclerFont = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFont == null) {
        break missingId;
      }

      return new FragmentTextFontBinding((FrameLayout) rootView, recyclerFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
