/*
 * Wraps the activity_face_swap layout, a RelativeLayout root holding a header with a back button
 * and title, a TabLayout, a ViewPager2 and ad containers. The inflate methods build the tree and
 * hand it to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names it. The included notch layout is
 * not stored as a plain view. Its found root is passed to NotchViewBinding.bind, and the binding
 * that returns is kept, so callers reach its views through the notch field.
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

public final class ActivityFaceSwapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appAdLayoutBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final LinearLayoutCompat llTop;

  /**
   * Holds the binding of the included layout, not the view itself; its own getRoot gives the
   * included view.
   */
  @NonNull
  public final NotchViewBinding notch;

  @NonNull
  public final TabLayout tabFaceSwap;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ViewPager2 vpFaceSwap;

  /**
   * Private; bind is the only caller, and it passes each argument only after a null check.
   */
  private ActivityFaceSwapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appAdLayoutBanner, @NonNull ImageView ivBack,
      @NonNull FrameLayout layoutAdContainer, @NonNull LinearLayoutCompat llHead,
      @NonNull LinearLayoutCompat llTop, @NonNull NotchViewBinding notch,
      @NonNull TabLayout tabFaceSwap, @NonNull FontTextView tvTitle,
      @NonNull ViewPager2 vpFaceSwap) {
    this.rootView = rootView;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.ivBack = ivBack;
    this.layoutAdContainer = layoutAdContainer;
    this.llHead = llHead;
    this.llTop = llTop;
    this.notch = notch;
    this.tabFaceSwap = tabFaceSwap;
    this.tvTitle = tvTitle;
    this.vpFaceSwap = vpFaceSwap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_face_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceSwapBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view that is missing.
    // Later lookups never run, so only one missing id is ever reported.
    missingId: {
      id = R.id.app_ad_layout_banner;
      LinearLayout appAdLayoutBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayoutCompat llHead = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.notch;
      // Found as a plain View with no cast, because only its binding is kept.
      View notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }
      // Binding the include happens before tab_face_swap is looked up, so any failure inside
      // NotchViewBinding.bind comes first.
      NotchViewBinding binding_notch = NotchViewBinding.bind(notch);

      id = R.id.tab_face_swap;
      TabLayout tabFaceSwap = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabFaceSwap == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_face_swap;
      ViewPager2 vpFaceSwap = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpFaceSwap == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new ActivityFaceSwapBinding((RelativeLayout) rootView, appAdLayoutBanner, ivBack,
          layoutAdContainer, llHead, llTop, binding_notch, tabFaceSwap, tvTitle, vpFaceSwap);
    }
    // For example, if ll_top is missing, the message is "Missing required view with ID:
    // <package>:id/ll_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
