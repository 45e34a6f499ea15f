/*
 * Gives typed access to the views of the ad_native_card_lan layout through twelve final fields,
 * with the same names and types as in AdNativeCardHomeBinding, so both layouts must declare
 * matching ids and view types. inflate creates the view tree and then calls bind. bind can also be
 * called alone on a tree inflated elsewhere. bind checks each id in a fixed order and throws on
 * the first one it cannot find, so a constructed binding is always complete.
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

public final class AdNativeCardLanBinding implements ViewBinding {
  /**
   * Outermost view; it comes from an unchecked cast in bind, so the layout's top element must be a
   * LinearLayout.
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
   * Declared as LinearLayout, so the element with id ad_cover_mediaview in this layout must be a
   * LinearLayout or subclass, or the cast in bind fails.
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
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private AdNativeCardLanBinding(@NonNull LinearLayout rootView, @NonNull Button adActionButton,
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
   * Hands back the root given to bind; for instances made by inflate this is the inflated layout
   * itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so layout_ attributes on the root have no parent to
   * produce layout params.
   */
  @NonNull
  public static AdNativeCardLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeCardLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only for layout params, and attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.ad_native_card_lan, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing id throws with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static AdNativeCardLanBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the exception code after the block knows which lookup
    // failed.
    int id;
    // A null lookup breaks out of this block and skips every later lookup; reaching the return
    // requires all twelve views to be found.
    missingId: {
      id = R.id.ad_action_button;
      // findChildViewById looks only among the descendants of rootView and yields null if rootView
      // is not a ViewGroup; a found view of another class makes this cast throw
      // ClassCastException.
      Button adActionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adActionButton == null) {
        break missingId;
      }

      id = R.id.ad_choices_linear_layout;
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
      // Example: if the first ten lookups succeed and this one returns null, id is
      // R.id.ad_native_layout when the block ends, and that name appears in the message.
      LinearLayout adNativeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adNativeLayout == null) {
        break missingId;
      }

      id = R.id.ad_title_textview;
      FontTextView adTitleTextview = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (adTitleTextview == null) {
        break missingId;
      }

      // The root is cast only at this point, after every child lookup has succeeded, so a root of
      // another type fails with ClassCastException here.
      return new AdNativeCardLanBinding((LinearLayout) rootView, adActionButton,
          adChoicesLinearLayout, adCoverImageview, adCoverLayout, adCoverMediaview, adDesLayout,
          adDescribeTextview, adIconContainer, adIconImageview, adIconLayout, adNativeLayout,
          adTitleTextview);
    }
    // Converts the failing numeric id back into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout that no longer matches these fields is
    // reported when it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
