/*
 * Wraps the layout R.layout.c2 in a typed holder for its FrameLayout root and one
 * RecyclerviewAtViewPager2 found under id R.id.sd. The inflate overloads build the tree and pass
 * it to bind. bind either returns a holder with both fields set or throws NullPointerException
 * with the resource name of the absent id.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.RecyclerviewAtViewPager2;

public final class FragmentStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerviewAtViewPager2 recyclerSticker;

  private FragmentStickerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerviewAtViewPager2 recyclerSticker) {
    this.rootView = rootView;
    this.recyclerSticker = recyclerSticker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sd;
      // The cast also requires the view with this id to be a RecyclerviewAtViewPager2. A view of
      // another class there throws ClassCastException instead of taking the null branch.
      RecyclerviewAtViewPager2 recyclerSticker = (RecyclerviewAtViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSticker == null) {
        break missingId;
      }

      return new FragmentStickerBinding((FrameLayout) rootView, recyclerSticker);
    }
    // Reached only through the break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
