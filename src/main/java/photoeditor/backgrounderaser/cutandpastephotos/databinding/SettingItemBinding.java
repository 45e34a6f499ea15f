/*
 * Binds layout R.layout.ep: a ConstraintLayout root with a SwitchCompat, a nested
 * ConstraintLayout, an ImageView and two FontTextViews. Both inflate overloads end in bind, which
 * can also wrap a view inflated elsewhere. bind fetches the five children in order and throws at
 * the first absent one, naming it, so every field of a returned binding is non-null.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat adSwitch;

  /**
   * Looked up as a child by R.id.im, not taken from rootView.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivSettingIcon;

  @NonNull
  public final FontTextView tvDes;

  @NonNull
  public final FontTextView tvTitle;

  private SettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat adSwitch,
      @NonNull ConstraintLayout item, @NonNull ImageView ivSettingIcon,
      @NonNull FontTextView tvDes, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.adSwitch = adSwitch;
    this.item = item;
    this.ivSettingIcon = ivSettingIcon;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the error names the missing one
    int id;
    // Lookups run in order: adSwitch, item, ivSettingIcon, tvDes, tvTitle. If the switch and item
    // are found but R.id.kk is absent, id is R.id.kk at the break and the message names it. The
    // two text views are then never looked up.
    missingId: {
      id = R.id.bx;
      // The cast throws ClassCastException if the view under R.id.bx is not a SwitchCompat; only
      // null takes the break.
      SwitchCompat adSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.bx);
      if (adSwitch == null) {
        break missingId;
      }

      id = R.id.im;
      ConstraintLayout item = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.im);
      if (item == null) {
        break missingId;
      }

      id = R.id.kk;
      ImageView ivSettingIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.kk);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.xm;
      FontTextView tvDes = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.xm);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.yt;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.yt);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws unless the view is a ConstraintLayout.
      return new SettingItemBinding((ConstraintLayout) rootView, adSwitch, item, ivSettingIcon,
          tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
