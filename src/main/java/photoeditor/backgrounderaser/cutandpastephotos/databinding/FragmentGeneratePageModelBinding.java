/*
 * Binds the fragment_generate_page_model layout to typed references. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up the one required child,
 * recycler_face_model, and wraps it together with the FrameLayout root.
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

public final class FragmentGeneratePageModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerFaceModel;

  private FragmentGeneratePageModelBinding(@NonNull FrameLayout rootView,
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
  public static FragmentGeneratePageModelBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneratePageModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added
    // here instead, which needs a non-null parent. A non-null parent still supplies layout params
    // either way.
    View root = inflater.inflate(R.layout.fragment_generate_page_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneratePageModelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.recycler_face_model;
      RecyclerView recyclerFaceModel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFaceModel == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout. Any other root type fails here
      // with ClassCastException rather than through the missing-ID path.
      return new FragmentGeneratePageModelBinding((FrameLayout) rootView, recyclerFaceModel);
    }
    // Reached only through the break, so id still holds the ID whose lookup returned null, and the
    // message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
