/*
 * Binds the views of one layout, whose root is a LinearLayout, to final fields. Both inflate
 * methods inflate that layout and hand its root to bind; bind can also take a root inflated
 * elsewhere. bind checks the required ids in field order, stops at the first one with no matching
 * view and throws an exception naming it; only when all of them are found does it build the
 * binding. After that the fields are never reassigned, and getRoot returns the LinearLayout root.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field of an
 * instance is non-null.
 */
public final class AdNativeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adActionButton;

  @NonNull
  public final LinearLayout adChoicesLinearLayout;

  @NonNull
  public final ImageView adCoverImageview;

  @NonNull
  public final RelativeLayout adCoverLayout;

  /**
   * Typed as a LinearLayout, so the layout must declare this id on a LinearLayout or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout adCoverMediaview;

  @NonNull
  public final ConstraintLayout adDesLayout;

  @NonNull
  public final TextView adDescribeTextview;

  @NonNull
  public final LinearLayout adIconContainer;

  @NonNull
  public final ImageView adIconImageview;

  @NonNull
  public final RelativeLayout adIconLayout;

  /**
   * Found below the root by bind, so this RelativeLayout is a separate descendant and not the
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout adNativeLayout;

  @NonNull
  public final TextView adTitleTextview;

  /**
   * Only bind calls this, after null-checking each view, so it simply copies every argument into
   * the field of the same name.
   */
  private AdNativeCardBinding(@NonNull LinearLayout rootView, @NonNull Button adActionButton,
      @NonNull LinearLayout adChoicesLinearLayout, @NonNull ImageView adCoverImageview,
      @NonNull RelativeLayout adCoverLayout, @NonNull LinearLayout adCoverMediaview,
      @NonNull ConstraintLayout adDesLayout, @NonNull TextView adDescribeTextview,
      @NonNull LinearLayout adIconContainer, @NonNull ImageView adIconImageview,
      @NonNull RelativeLayout adIconLayout, @NonNull RelativeLayout adNativeLayout,
      @NonNull TextView adTitleTextview) {
    this.rootView = rootView;
    this.adActionButton = adActionButton;
    this.adChoicesLinearLayout = adChoicesLinearLayout;
    this.adCoverImageview = adCoverImageview;
    this.adCoverLayout = adCoverLayout;
    this.adCoverMediaview = adCoverMediaview;
    this.adDesLayout = adDesLayout;
    this.adDescribeTextview = adDescribeTextview;
    this.adIconContainer = adIconContainer;
    this.adIconImageview = adIconImageview;
    this.adIconLayout = adIconLayout;
    this.adNativeLayout = adNativeLayout;
    this.adTitleTextview = adTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static AdNativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, checked by the cast only after all twelve child lookups
   * succeed.
   */
  @NonNull
  public static AdNativeCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.be;
      // findChildViewById returns null when no descendant has this id; that null makes the code
      // leave the block with id still set to this lookup's id.
      Button adActionButton = ViewBindings.findChildViewById(rootView, id);
      if (adActionButton == null) {
        break missingId;
      }

      id = R.id.bg;
      LinearLayout adChoicesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesLinearLayout == null) {
        break missingId;
      }

      id = R.id.bi;
      ImageView adCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (adCoverImageview == null) {
        break missingId;
      }

      id = R.id.bj;
      RelativeLayout adCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (adCoverLayout == null) {
        break missingId;
      }

      id = R.id.bk;
      LinearLayout adCoverMediaview = ViewBindings.findChildViewById(rootView, id);
      if (adCoverMediaview == null) {
        break missingId;
      }

      id = R.id.bl;
      ConstraintLayout adDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDesLayout == null) {
        break missingId;
      }

      id = R.id.bm;
      TextView adDescribeTextview = ViewBindings.findChildViewById(rootView, id);
      if (adDescribeTextview == null) {
        break missingId;
      }

      id = R.id.bp;
      LinearLayout adIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (adIconContainer == null) {
        break missingId;
      }

      id = R.id.bq;
      ImageView adIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (adIconImageview == null) {
        break missingId;
      }

      id = R.id.br;
      RelativeLayout adIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (adIconLayout == null) {
        break missingId;
      }

      id = R.id.bv;
      RelativeLayout adNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adNativeLayout == null) {
        break missingId;
      }

      id = R.id.by;
      TextView adTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTextview == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException, even though every child was
      // found.
      return new AdNativeCardBinding((LinearLayout) rootView, adActionButton, adChoicesLinearLayout,
          adCoverImageview, adCoverLayout, adCoverMediaview, adDesLayout, adDescribeTextview,
          adIconContainer, adIconImageview, adIconLayout, adNativeLayout, adTitleTextview);
    }
    // Reached only through a break. Example: if R.id.bv has no view, the lookups before it
    // succeed, id stays R.id.bv, and getResourceName gives that resource's full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
