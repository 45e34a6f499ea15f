/*
 * Holds typed references to the child views of one inflated layout whose root is a
 * ConstraintLayout. The inflate methods inflate R.layout.ag, add it to a parent only when asked,
 * and pass the root to bind. bind looks up each child by id, wraps the notch view in a
 * NotchViewBinding, and throws a NullPointerException naming the first missing id, so a returned
 * binding never holds a null field.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appAdLayoutBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout languageContainer;

  @NonNull
  public final FrameLayout layoutAdContainer;

  /**
   * This field holds a nested binding built by NotchViewBinding.bind from the view at R.id.q0, not
   * the raw view.
   */
  @NonNull
  public final NotchViewBinding notch;

  @NonNull
  public final RecyclerView recyclerSetting;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so only bind creates instances, after every lookup has succeeded.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appAdLayoutBanner, @NonNull ImageView ivBack,
      @NonNull FrameLayout languageContainer, @NonNull FrameLayout layoutAdContainer,
      @NonNull NotchViewBinding notch, @NonNull RecyclerView recyclerSetting,
      @NonNull ConstraintLayout titleBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.ivBack = ivBack;
    this.languageContainer = languageContainer;
    this.layoutAdContainer = layoutAdContainer;
    this.notch = notch;
    this.recyclerSetting = recyclerSetting;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the layout parameters during inflation; attaching is done by addView
   * and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup.
    int id;
    // A failed lookup breaks out of this block with id holding the missing id, which the throw
    // below reports.
    missingId: {
      id = R.id.cd;
      LinearLayout appAdLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      // R.id.iz and R.id.q0 are also looked up in the save-result binding; each search is scoped
      // to the rootView passed in, so the same id in different layouts does not clash.
      id = R.id.iz;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lf;
      FrameLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.li;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.q0;
      View notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }
      NotchViewBinding binding_notch = NotchViewBinding.bind(notch);

      id = R.id.sb;
      RecyclerView recyclerSetting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSetting == null) {
        break missingId;
      }

      id = R.id.wu;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zg;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed, and the cast relies on rootView
      // being a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, appAdLayoutBanner, ivBack,
          languageContainer, layoutAdContainer, binding_notch, recyclerSetting, titleBar, viewLine);
    }
    // For example, if the lookup at R.id.sb returns null, id equals R.id.sb at the break, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
