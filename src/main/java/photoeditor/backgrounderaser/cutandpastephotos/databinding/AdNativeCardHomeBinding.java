/*
 * Holds direct references to the twelve views of the ad_native_card_home layout, so callers can
 * fill the card without repeated id lookups. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or call bind on a tree already inflated elsewhere. bind
 * looks up each view by id in a fixed order and throws as soon as one is absent, so a returned
 * binding never holds a null reference. Every reference is final and set once in the private
 * constructor.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class AdNativeCardHomeBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it is given to LinearLayout, so the layout's
   * outermost element must be a LinearLayout or a subclass.
   */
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
   * Typed as a plain LinearLayout; bind casts the view found under ad_cover_mediaview to this
   * type, so the layout must keep a compatible element for that id.
   */
  @NonNull
  public final LinearLayout adCoverMediaview;

  @NonNull
  public final ConstraintLayout adDesLayout;

  @NonNull
  public final FontTextView adDescribeTextview;

  @NonNull
  public final LinearLayout adIconContainer;

  @NonNull
  public final ImageView adIconImageview;

  @NonNull
  public final RelativeLayout adIconLayout;

  @NonNull
  public final LinearLayout adNativeLayout;

  @NonNull
  public final FontTextView adTitleTextview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AdNativeCardHomeBinding(@NonNull LinearLayout rootView, @NonNull Button adActionButton,
      @NonNull LinearLayout adChoicesLinearLayout, @NonNull ImageView adCoverImageview,
      @NonNull RelativeLayout adCoverLayout, @NonNull LinearLayout adCoverMediaview,
      @NonNull ConstraintLayout adDesLayout, @NonNull FontTextView adDescribeTextview,
      @NonNull LinearLayout adIconContainer, @NonNull ImageView adIconImageview,
      @NonNull RelativeLayout adIconLayout, @NonNull LinearLayout adNativeLayout,
      @NonNull FontTextView adTitleTextview) {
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

  /**
   * Returns the view passed to bind, which is the freshly inflated layout when the instance came
   * from inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no parent to build layout params from,
   * and the view is not attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static AdNativeCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so it can supply layout params for the root, but always passes false for
    // attach; any attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.ad_native_card_home, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static AdNativeCardHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id of the lookup
    // that failed.
    int id;
    // Each null result breaks out of this block, skipping the later lookups and the constructor
    // call; only a pass through all twelve checks reaches the return.
    missingId: {
      id = R.id.ad_action_button;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child matches or rootView is not a ViewGroup; a match of the wrong type fails this
      // cast with ClassCastException instead.
      Button adActionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adActionButton == null) {
        break missingId;
      }

      id = R.id.ad_choices_linear_layout;
      // Example: if the button lookup succeeds but this one returns null, id still holds
      // R.id.ad_choices_linear_layout when the block is left, so the exception names that id.
      LinearLayout adChoicesLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adChoicesLinearLayout == null) {
        break missingId;
      }

      id = R.id.ad_cover_imageview;
      ImageView adCoverImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adCoverImageview == null) {
        break missingId;
      }

      id = R.id.ad_cover_layout;
      RelativeLayout adCoverLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adCoverLayout == null) {
        break missingId;
      }

      id = R.id.ad_cover_mediaview;
      LinearLayout adCoverMediaview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adCoverMediaview == null) {
        break missingId;
      }

      id = R.id.ad_des_layout;
      ConstraintLayout adDesLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (adDesLayout == null) {
        break missingId;
      }

      id = R.id.ad_describe_textview;
      FontTextView adDescribeTextview = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (adDescribeTextview == null) {
        break missingId;
      }

      id = R.id.ad_icon_container;
      LinearLayout adIconContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adIconContainer == null) {
        break missingId;
      }

      id = R.id.ad_icon_imageview;
      ImageView adIconImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adIconImageview == null) {
        break missingId;
      }

      id = R.id.ad_icon_layout;
      RelativeLayout adIconLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adIconLayout == null) {
        break missingId;
      }

      id = R.id.ad_native_layout;
      LinearLayout adNativeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adNativeLayout == null) {
        break missingId;
      }

      id = R.id.ad_title_textview;
      FontTextView adTitleTextview = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (adTitleTextview == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-view message.
      return new AdNativeCardHomeBinding((LinearLayout) rootView, adActionButton,
          adChoicesLinearLayout, adCoverImageview, adCoverLayout, adCoverMediaview, adDesLayout,
          adDescribeTextview, adIconContainer, adIconImageview, adIconLayout, adNativeLayout,
          adTitleTextview);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that no longer matches these fields fails when
    // bound rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
