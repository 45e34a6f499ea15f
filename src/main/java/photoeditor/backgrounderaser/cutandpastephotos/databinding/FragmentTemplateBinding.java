/*
 * Wraps the layout R.layout.c5 in a typed holder for its FrameLayout root and the RecyclerView at
 * id R.id.se, the same id FragmentMainTemplateBinding looks up in R.layout.bz. inflate creates the
 * tree and calls bind, which returns a fully populated holder or throws NullPointerException
 * naming the id it could not find.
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

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerTemplate;

  private FragmentTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerTemplate) {
    this.rootView = rootView;
    this.recyclerTemplate = recyclerTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attaching happens in the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.c5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.se;
      RecyclerView recyclerTemplate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemplate == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded, so recyclerTemplate is non-null. The root cast
      // still throws ClassCastException if the root is not a FrameLayout.
      return new FragmentTemplateBinding((FrameLayout) rootView, recyclerTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
