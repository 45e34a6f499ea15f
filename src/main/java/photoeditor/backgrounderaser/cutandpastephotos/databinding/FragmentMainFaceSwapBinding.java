/*
 * Binds the fragment_main_face_swap layout, whose FrameLayout root must contain one required
 * RecyclerView, recycler_face_swap. inflate creates the tree and passes the root to bind, which
 * returns a binding exposing that RecyclerView or throws if it is absent.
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

public final class FragmentMainFaceSwapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerFaceSwap;

  private FragmentMainFaceSwapBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerFaceSwap) {
    this.rootView = rootView;
    this.recyclerFaceSwap = recyclerFaceSwap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFaceSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFaceSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.fragment_main_face_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFaceSwapBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.recycler_face_swap;
      RecyclerView recyclerFaceSwap = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFaceSwap == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new FragmentMainFaceSwapBinding((FrameLayout) rootView, recyclerFaceSwap);
    }
    // Reached only after the single lookup failed, so the message always names recycler_face_swap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
