/*
 * Holds typed references to the child views of one inflated layout whose root is a RelativeLayout.
 * The inflate methods inflate R.layout.ah, add it to a parent only when asked, and hand the root
 * to bind. bind finds each child by id in a fixed order, builds a NotchViewBinding for the nested
 * notch view, and calls the private constructor only when every lookup succeeded. Otherwise it
 * throws a NullPointerException naming the first id that was not found, so a returned binding
 * never holds a null field.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class ActivityTemplateListBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other bindings, the root here is cast to RelativeLayout, so
   * the layout's top element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appAdLayoutBanner;

  @NonNull
  public final FrameLayout bottomDialogContainer;

  @NonNull
  public final FrameLayout frameLoadingContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final LinearLayoutCompat llTop;

  /**
   * This field holds a nested binding made by NotchViewBinding.bind from the view found at
   * R.id.q0; the notch layout's children are reached through it.
   */
  @NonNull
  public final NotchViewBinding notch;

  @NonNull
  public final TabLayout tabTemplate;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ViewPager2 vpTemplate;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private ActivityTemplateListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appAdLayoutBanner, @NonNull FrameLayout bottomDialogContainer,
      @NonNull FrameLayout frameLoadingContainer, @NonNull ImageView ivBack,
      @NonNull FrameLayout layoutAdContainer, @NonNull LinearLayoutCompat llHead,
      @NonNull LinearLayoutCompat llTop, @NonNull NotchViewBinding notch,
      @NonNull TabLayout tabTemplate, @NonNull FontTextView tvTitle, @NonNull ViewPager2 vpTemplate) {
    this.rootView = rootView;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.bottomDialogContainer = bottomDialogContainer;
    this.frameLoadingContainer = frameLoadingContainer;
    this.ivBack = ivBack;
    this.layoutAdContainer = layoutAdContainer;
    this.llHead = llHead;
    this.llTop = llTop;
    this.notch = notch;
    this.tabTemplate = tabTemplate;
    this.tvTitle = tvTitle;
    this.vpTemplate = vpTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag given to the inflater is always false, so the parent only shapes the layout
   * parameters; when attachToParent is true the view is added with addView, which requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup.
    int id;
    // Each null lookup breaks out of this labelled block with id still set to the id that failed;
    // only a complete pass reaches the return inside it.
    missingId: {
      id = R.id.cd;
      LinearLayout appAdLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.d0;
      FrameLayout bottomDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContainer == null) {
        break missingId;
      }

      id = R.id.hi;
      FrameLayout frameLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLoadingContainer == null) {
        break missingId;
      }

      id = R.id.iz;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.li;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.mj;
      LinearLayoutCompat llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.n9;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.q0;
      View notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }
      // The notch view is looked up as a plain View and converted here into the nested binding
      // kept in the notch field.
      NotchViewBinding binding_notch = NotchViewBinding.bind(notch);

      id = R.id.vu;
      TabLayout tabTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tabTemplate == null) {
        break missingId;
      }

      id = R.id.yt;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.a00;
      ViewPager2 vpTemplate = ViewBindings.findChildViewById(rootView, id);
      if (vpTemplate == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeeded, and the cast relies on
      // rootView being a RelativeLayout.
      return new ActivityTemplateListBinding((RelativeLayout) rootView, appAdLayoutBanner,
          bottomDialogContainer, frameLoadingContainer, ivBack, layoutAdContainer, llHead, llTop,
          binding_notch, tabTemplate, tvTitle, vpTemplate);
    }
    // For example, if the lookup at R.id.n9 returns null, the lookups before it have passed, the
    // block breaks with id equal to R.id.n9, and getResourceName turns it into the name used in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
