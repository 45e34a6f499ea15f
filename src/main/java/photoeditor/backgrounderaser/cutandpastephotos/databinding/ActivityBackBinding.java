/*
 * Wraps the views of the activity_back layout: a ConstraintLayout root holding an icon ImageView,
 * a ProgressBar and a FontTextView. Either inflate method builds the view tree and hands it to
 * bind, which finds each child by id and returns a binding whose fields point at those views. If
 * any of the three is absent, bind throws instead of returning a partial binding.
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

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class ActivityBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FontTextView tvWelcome;

  /**
   * Private, so instances come only from bind, after every view has been found and checked for
   * null.
   */
  private ActivityBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ProgressBar progress, @NonNull FontTextView tvWelcome) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.progress = progress;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built from it;
    // attaching is done by hand below. With attachToParent true and a null parent, the addView
    // call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it on the first missing view and
    // the code after the block can name it.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      FontTextView tvWelcome = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view handed in is not a ConstraintLayout.
      return new ActivityBackBinding((ConstraintLayout) rootView, ivIcon, progress, tvWelcome);
    }
    // For example, with progress missing, id is R.id.progress and the message reads "Missing
    // required view with ID: <package>:id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
