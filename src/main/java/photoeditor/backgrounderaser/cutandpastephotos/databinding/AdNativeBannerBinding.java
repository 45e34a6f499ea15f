/*
 * Binds the views of one layout, whose root is a RelativeLayout, to final fields. Either inflate
 * method inflates that layout and passes its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up the required ids in field order and throws an exception naming
 * the first one it cannot find, so any binding it returns has every field set.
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
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

/**
 * Instances come only from bind, through the private constructor, and nothing reassigns the fields
 * afterwards.
 */
public final class AdNativeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button adActionButton;

  @NonNull
  public final ImageView adChoicesImageview;

  @NonNull
  public final LinearLayout adChoicesLinearLayout;

  @NonNull
  public final TextView adDescribeTextview;

  /**
   * adIcon and adIconImageview are two separate ImageViews bound from different ids, R.id.bo and
   * R.id.bq, and both must exist.
   */
  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final LinearLayout adIconContainer;

  @NonNull
  public final ImageView adIconImageview;

  @NonNull
  public final RelativeLayout adIconLayout;

  @NonNull
  public final TextView adTitleTextview;

  @NonNull
  public final RelativeLayout nativeLayout;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Stores each argument without checks, since bind calls it only after every view was found.
   */
  private AdNativeBannerBinding(@NonNull RelativeLayout rootView, @NonNull Button adActionButton,
      @NonNull ImageView adChoicesImageview, @NonNull LinearLayout adChoicesLinearLayout,
      @NonNull TextView adDescribeTextview, @NonNull ImageView adIcon,
      @NonNull LinearLayout adIconContainer, @NonNull ImageView adIconImageview,
      @NonNull RelativeLayout adIconLayout, @NonNull TextView adTitleTextview,
      @NonNull RelativeLayout nativeLayout, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.adActionButton = adActionButton;
    this.adChoicesImageview = adChoicesImageview;
    this.adChoicesLinearLayout = adChoicesLinearLayout;
    this.adDescribeTextview = adDescribeTextview;
    this.adIcon = adIcon;
    this.adIconContainer = adIconContainer;
    this.adIconImageview = adIconImageview;
    this.adIconLayout = adIconLayout;
    this.adTitleTextview = adTitleTextview;
    this.nativeLayout = nativeLayout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater is still told not to
   * attach, so bind receives the layout root and not the parent.
   */
  @NonNull
  public static AdNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.al, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, which is checked only by the cast at the end, after all
   * eleven child lookups succeed.
   */
  @NonNull
  public static AdNativeBannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.be;
      Button adActionButton = ViewBindings.findChildViewById(rootView, id);
      if (adActionButton == null) {
        break missingId;
      }

      id = R.id.bf;
      ImageView adChoicesImageview = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesImageview == null) {
        break missingId;
      }

      id = R.id.bg;
      LinearLayout adChoicesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesLinearLayout == null) {
        break missingId;
      }

      id = R.id.bm;
      TextView adDescribeTextview = ViewBindings.findChildViewById(rootView, id);
      if (adDescribeTextview == null) {
        break missingId;
      }

      id = R.id.bo;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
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

      id = R.id.by;
      TextView adTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTextview == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this is a descendant RelativeLayout and
      // never the root itself, even though both have that type.
      id = R.id.pg;
      RelativeLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.wi;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      return new AdNativeBannerBinding((RelativeLayout) rootView, adActionButton, adChoicesImageview,
          adChoicesLinearLayout, adDescribeTextview, adIcon, adIconContainer, adIconImageview,
          adIconLayout, adTitleTextview, nativeLayout, textLayout);
    }
    // Example: if only R.id.wi is absent, every earlier lookup succeeds, id is left as R.id.wi,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
