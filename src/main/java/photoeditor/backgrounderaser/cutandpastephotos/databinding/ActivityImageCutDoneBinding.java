/*
 * Binds seven required views of one inflated layout to typed, final fields. Inflation goes through
 * inflate, which hands the root to bind. bind looks up each id in order and either returns a
 * complete binding or throws a NullPointerException naming the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

/**
 * Created only by bind through the private constructor. getRoot returns the same root view that
 * bind received.
 */
public final class ActivityImageCutDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView appAdLayoutCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSavedImg;

  @NonNull
  public final RelativeLayout rlCutDoneView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final FontTextView tvAddBg;

  private ActivityImageCutDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView appAdLayoutCard, @NonNull ImageView ivBack, @NonNull ImageView ivHome,
      @NonNull ImageView ivSavedImg, @NonNull RelativeLayout rlCutDoneView,
      @NonNull RelativeLayout rlTitle, @NonNull FontTextView tvAddBg) {
    this.rootView = rootView;
    this.appAdLayoutCard = appAdLayoutCard;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivSavedImg = ivSavedImg;
    this.rlCutDoneView = rlCutDoneView;
    this.rlTitle = rlTitle;
    this.tvAddBg = tvAddBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCutDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCutDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built from it; attaching is left to the
    // step below, so bind gets the layout's root and not the parent.
    View root = inflater.inflate(R.layout.a8, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCutDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the return, leaving id set to the id that
    // failed. For example, if the first three views resolve but the fourth does not, the message
    // names the fourth id and the last three are never searched.
    missingId: {
      id = R.id.ce;
      CardView appAdLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (appAdLayoutCard == null) {
        break missingId;
      }

      // The id used here is the same resource that the other binding looks up for its ivBack, so
      // ids are shared across layouts and each lookup is scoped to rootView's own tree.
      id = R.id.iz;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jp;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ki;
      ImageView ivSavedImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSavedImg == null) {
        break missingId;
      }

      id = R.id.sr;
      RelativeLayout rlCutDoneView = ViewBindings.findChildViewById(rootView, id);
      if (rlCutDoneView == null) {
        break missingId;
      }

      id = R.id.t2;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.xa;
      FontTextView tvAddBg = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBg == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ActivityImageCutDoneBinding((ConstraintLayout) rootView, appAdLayoutCard, ivBack,
          ivHome, ivSavedImg, rlCutDoneView, rlTitle, tvAddBg);
    }
    // Converts the numeric id into its package:type/entry name; an id without a name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
