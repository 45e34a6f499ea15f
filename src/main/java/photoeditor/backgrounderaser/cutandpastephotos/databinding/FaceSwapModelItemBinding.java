/*
 * Wraps an item layout with a ConstraintLayout root and three children (a CircleAnglesImageView,
 * an ImageView and a LottieAnimationView) in a typed holder. Callers either inflate a fresh tree
 * or bind an existing one; both routes end in bind. bind checks the IDs jx, jy, k7 in sequence and
 * throws a NullPointerException naming the first missing one. The lookup logic matches
 * FaceModelHorizontalItemBinding, but the inflated layout resource differs.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class FaceSwapModelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAnglesImageView ivModel;

  @NonNull
  public final ImageView ivModelPro;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  private FaceSwapModelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAnglesImageView ivModel, @NonNull ImageView ivModelPro,
      @NonNull LottieAnimationView ivPlaceholder) {
    this.rootView = rootView;
    this.ivModel = ivModel;
    this.ivModelPro = ivModelPro;
    this.ivPlaceholder = ivPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceSwapModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceSwapModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, keeps the returned root
    // as the layout's own top view. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceSwapModelItemBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so on a break the error path reports exactly
    // the view that was not found.
    missingId: {
      id = R.id.jx;
      CircleAnglesImageView ivModel = (CircleAnglesImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.jy;
      ImageView ivModelPro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModelPro == null) {
        break missingId;
      }

      id = R.id.k7;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      // Only runs when every child was found. A root that is not a ConstraintLayout causes a
      // ClassCastException here.
      return new FaceSwapModelItemBinding((ConstraintLayout) rootView, ivModel, ivModelPro,
          ivPlaceholder);
    }
    // getResourceName gives the package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
