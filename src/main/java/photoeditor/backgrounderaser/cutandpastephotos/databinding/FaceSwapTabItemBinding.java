/*
 * Gives typed access to a tab item layout whose RelativeLayout root holds an ImageView, a
 * LinearLayoutCompat and two FontTextViews. inflate builds the tree and hands the root to bind.
 * bind resolves jz, t4, xq and yn in that order and returns the holder only when all four are
 * present; otherwise it throws naming the first absent ID. The fields are final, so a binding
 * refers to one view tree for its whole life.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class FaceSwapTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayoutCompat rlTv;

  @NonNull
  public final FontTextView tvFire;

  @NonNull
  public final FontTextView tvStyleName;

  private FaceSwapTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNew,
      @NonNull LinearLayoutCompat rlTv, @NonNull FontTextView tvFire,
      @NonNull FontTextView tvStyleName) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.rlTv = rlTv;
    this.tvFire = tvFire;
    this.tvStyleName = tvStyleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceSwapTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceSwapTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView call, not by the inflater. Passing attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.bl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceSwapTabItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if jz and t4 are found but xq is not, the
    // break leaves id at xq and the message names it.
    missingId: {
      id = R.id.jz;
      ImageView ivNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.t4;
      LinearLayoutCompat rlTv = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (rlTv == null) {
        break missingId;
      }

      id = R.id.xq;
      FontTextView tvFire = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFire == null) {
        break missingId;
      }

      id = R.id.yn;
      FontTextView tvStyleName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      // Unlike most sibling bindings, the root here is cast to RelativeLayout; any other root type
      // throws ClassCastException.
      return new FaceSwapTabItemBinding((RelativeLayout) rootView, ivNew, rlTv, tvFire,
          tvStyleName);
    }
    // Maps the failing ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
