/*
 * Binds an item layout whose ConstraintLayout root contains a CircleAnglesImageView, an ImageView
 * and a LottieAnimationView, exposing each as a final field. inflate creates the views and passes
 * the root to bind. bind resolves the three IDs in the order jx, jy, k7, stops at the first one
 * that is absent, and throws with that ID's resource name. It uses the same three IDs as
 * FaceSwapModelItemBinding but inflates a different layout resource.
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

public final class FaceModelHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAnglesImageView ivModel;

  @NonNull
  public final ImageView ivModelPro;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  private FaceModelHorizontalItemBinding(@NonNull ConstraintLayout rootView,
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
  public static FaceModelHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that have no container: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceModelHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root even though
    // attaching is left to the explicit addView below. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceModelHorizontalItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path, with id
    // still holding the ID that was not found.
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

      // Reached only after all three lookups return views. The cast requires the root passed to
      // bind to be a ConstraintLayout.
      return new FaceModelHorizontalItemBinding((ConstraintLayout) rootView, ivModel, ivModelPro,
          ivPlaceholder);
    }
    // Converts the failing ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
