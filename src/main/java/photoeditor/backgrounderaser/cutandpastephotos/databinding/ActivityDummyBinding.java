/*
 * Wraps the activity_dummy layout, a ConstraintLayout root with a single LottieAnimationView
 * child. The inflate methods build the tree and pass it to bind, which looks up the child by id
 * and either returns the binding or throws if the child is absent.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class ActivityDummyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivPro;

  /**
   * Private; only bind creates instances, after checking that ivPro was found.
   */
  private ActivityDummyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivPro) {
    this.rootView = rootView;
    this.ivPro = ivPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDummyBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the current lookup, so breaking out leaves it on the view that was not
    // found.
    missingId: {
      id = R.id.iv_pro;
      // The search covers the root's descendants, not the root itself; a child of the wrong type
      // fails the cast with a ClassCastException.
      LottieAnimationView ivPro = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      // Casting the root throws if the layout's top view is not a ConstraintLayout.
      return new ActivityDummyBinding((ConstraintLayout) rootView, ivPro);
    }
    // The failure message names the resource, such as "<package>:id/iv_pro".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
