/*
 * Binds a layout made of a FrameLayout root and one RecyclerView with ID s2. inflate creates the
 * tree and calls bind, which looks up the single child and returns the binding, or throws a
 * NullPointerException naming s2 if it is absent.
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

public final class FragmentFaceSwapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerFaceModel;

  private FragmentFaceSwapBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerFaceModel) {
    this.rootView = rootView;
    this.recyclerFaceModel = recyclerFaceModel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView attaches the root; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.br, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceSwapBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has a single possible break, and id can only be s2 on the
    // error path.
    missingId: {
      id = R.id.s2;
      RecyclerView recyclerFaceModel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFaceModel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentFaceSwapBinding((FrameLayout) rootView, recyclerFaceModel);
    }
    // Resolves s2 to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
