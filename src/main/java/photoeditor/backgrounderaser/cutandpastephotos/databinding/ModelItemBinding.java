/*
 * Binds R.layout.d_, a ConstraintLayout item with a rounded image, a placeholder animation and a
 * small image view. inflate loads the layout and hands its root to bind. bind looks up three
 * children by id in order, then reuses the root itself as modelLayout. As a result, the private
 * rootView and the public modelLayout always refer to the same object.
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

public final class ModelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleAnglesImageView ivModel;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  /**
   * Bound from R.id.k9. This binding leaves its visibility as the layout set it.
   */
  @NonNull
  public final ImageView ivPro;

  /**
   * Not a child view: bind fills it with the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout modelLayout;

  private ModelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleAnglesImageView ivModel, @NonNull LottieAnimationView ivPlaceholder,
      @NonNull ImageView ivPro, @NonNull ConstraintLayout modelLayout) {
    this.rootView = rootView;
    this.ivModel = ivModel;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPro = ivPro;
    this.modelLayout = modelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; it is attached below, so bind gets the item root, not the
    // parent.
    View root = inflater.inflate(R.layout.d_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup. If R.id.jx is absent, k7 and k9 are never checked and the error names
      // jx.
      id = R.id.jx;
      CircleAnglesImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.k7;
      LottieAnimationView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.k9;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      // This cast comes only after all three lookups succeed, so a missing child is reported
      // before a wrong root type. MainPageFaceSwapItemBinding does the reverse, casting its root
      // first.
      ConstraintLayout modelLayout = (ConstraintLayout) rootView;

      return new ModelItemBinding((ConstraintLayout) rootView, ivModel, ivPlaceholder, ivPro,
          modelLayout);
    }
    // The message carries the resource name of the id that failed, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
