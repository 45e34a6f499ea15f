/*
 * Wraps the layout R.layout.bz in a typed holder for its FrameLayout root and the RecyclerView
 * with id R.id.se. The inflate overloads create the view tree and pass its root to bind. bind
 * looks the RecyclerView up and either returns a holder with both references or throws, so a
 * returned holder never has a null field.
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

public final class FragmentMainTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerTemplate;

  private FragmentMainTemplateBinding(@NonNull FrameLayout rootView,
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
  public static FragmentMainTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though attaching is deferred to addView
    // below. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.se;
      RecyclerView recyclerTemplate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemplate == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentMainTemplateBinding((FrameLayout) rootView, recyclerTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
