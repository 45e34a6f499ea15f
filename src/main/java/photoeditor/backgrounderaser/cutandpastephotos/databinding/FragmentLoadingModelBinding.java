/*
 * Binds the fragment_loading_model layout. inflate builds the view tree and passes the
 * ConstraintLayout root to bind. bind requires iv_close, iv_model, iv_placeholder and progress_bar
 * and returns a binding holding all four. A lookup that comes back null stops the sequence and
 * throws, naming that ID, so every instance has non-null fields.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class FragmentLoadingModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain ImageView, so any ImageView subclass with this ID in the layout passes the
   * cast.
   */
  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so only bind creates instances; ivClose and ivModel share a type, so their order here
   * must match bind's call.
   */
  private FragmentLoadingModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivModel,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivModel = ivModel;
    this.ivPlaceholder = ivPlaceholder;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loading_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingModelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_model;
      ImageView ivModel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      // This is the last lookup, so progress_bar is named as missing only when the three earlier
      // views were all found.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element.
      return new FragmentLoadingModelBinding((ConstraintLayout) rootView, ivClose, ivModel,
          ivPlaceholder, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
