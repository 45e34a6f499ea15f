/*
 * Wraps the activity_generate layout, a ConstraintLayout root. Its children include a header, a
 * result view with save and swap buttons, and a set of guide images and model views. It also has
 * several FrameLayout containers, a TabLayout with a ViewPager2, ad containers and the included
 * notch layout. The inflate methods build the tree and pass it to bind, which resolves thirty-one
 * child ids in alphabetical field order and builds the binding only when every one is present. At
 * the first id that cannot be found, bind stops and throws a NullPointerException naming it, so
 * callers never see a binding with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.ChooseHeadView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.GenerateResultView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.RealtimeBlurView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class ActivityGenerateBinding implements ViewBinding {
  /**
   * The top view of the layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appAdLayoutBanner;

  /**
   * Typed to the app's RealtimeBlurView, so the layout must declare that class for blur_view or
   * the cast in bind throws.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final FrameLayout bottomDialogContainer;

  @NonNull
  public final ChooseHeadView chooseHeadView;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final FrameLayout generateWaitContainer;

  /**
   * A ConstraintLayout inside the root, held apart from rootView, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed to the app's GenerateResultView rather than a plain ImageView.
   */
  @NonNull
  public final GenerateResultView ivResult;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSwap;

  /**
   * This view and ivSwapFaceGuide are both CircleAnglesImageView; the other image fields are plain
   * ImageView.
   */
  @NonNull
  public final CircleAnglesImageView ivSwapFace;

  @NonNull
  public final CircleAnglesImageView ivSwapFaceGuide;

  @NonNull
  public final ImageView ivSwapGuide;

  @NonNull
  public final ImageView ivSwapOriginGuide;

  @NonNull
  public final ImageView ivSwapOriginModel;

  @NonNull
  public final ImageView ivSwapOriginModel2;

  @NonNull
  public final ImageView ivWatermarkClose;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final LinearLayoutCompat llModel;

  @NonNull
  public final ConstraintLayout modelLayout;

  /**
   * Holds the binding of the included notch layout, not a raw View; its views are reached through
   * this object.
   */
  @NonNull
  public final NotchViewBinding notch;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final FrameLayout saveDoneContainer;

  @NonNull
  public final TabLayout tabFaceSwap;

  @NonNull
  public final FontTextView tvTip;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FrameLayout viewPlace;

  @NonNull
  public final ViewPager2 vpFaceSwap;

  /**
   * Private; bind is the only caller. Argument order follows the fields, with the notch binding
   * placed between modelLayout and previewContainer.
   */
  private ActivityGenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appAdLayoutBanner, @NonNull RealtimeBlurView blurView,
      @NonNull FrameLayout bottomDialogContainer, @NonNull ChooseHeadView chooseHeadView,
      @NonNull FrameLayout flView, @NonNull FrameLayout generateWaitContainer,
      @NonNull ConstraintLayout head, @NonNull ImageView ivBack,
      @NonNull GenerateResultView ivResult, @NonNull ImageView ivSave, @NonNull ImageView ivSwap,
      @NonNull CircleAnglesImageView ivSwapFace, @NonNull CircleAnglesImageView ivSwapFaceGuide,
      @NonNull ImageView ivSwapGuide, @NonNull ImageView ivSwapOriginGuide,
      @NonNull ImageView ivSwapOriginModel, @NonNull ImageView ivSwapOriginModel2,
      @NonNull ImageView ivWatermarkClose, @NonNull FrameLayout layoutAdContainer,
      @NonNull LinearLayoutCompat llModel, @NonNull ConstraintLayout modelLayout,
      @NonNull NotchViewBinding notch, @NonNull FrameLayout previewContainer,
      @NonNull RelativeLayout rlGuide, @NonNull RelativeLayout rlHead,
      @NonNull FrameLayout saveDoneContainer, @NonNull TabLayout tabFaceSwap,
      @NonNull FontTextView tvTip, @NonNull FontTextView tvTitle, @NonNull FrameLayout viewPlace,
      @NonNull ViewPager2 vpFaceSwap) {
    this.rootView = rootView;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.blurView = blurView;
    this.bottomDialogContainer = bottomDialogContainer;
    this.chooseHeadView = chooseHeadView;
    this.flView = flView;
    this.generateWaitContainer = generateWaitContainer;
    this.head = head;
    this.ivBack = ivBack;
    this.ivResult = ivResult;
    this.ivSave = ivSave;
    this.ivSwap = ivSwap;
    this.ivSwapFace = ivSwapFace;
    this.ivSwapFaceGuide = ivSwapFaceGuide;
    this.ivSwapGuide = ivSwapGuide;
    this.ivSwapOriginGuide = ivSwapOriginGuide;
    this.ivSwapOriginModel = ivSwapOriginModel;
    this.ivSwapOriginModel2 = ivSwapOriginModel2;
    this.ivWatermarkClose = ivWatermarkClose;
    this.layoutAdContainer = layoutAdContainer;
    this.llModel = llModel;
    this.modelLayout = modelLayout;
    this.notch = notch;
    this.previewContainer = previewContainer;
    this.rlGuide = rlGuide;
    this.rlHead = rlHead;
    this.saveDoneContainer = saveDoneContainer;
    this.tabFaceSwap = tabFaceSwap;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewPlace = viewPlace;
    this.vpFaceSwap = vpFaceSwap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a container; the caller adds it to a window
    // or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The false flag leaves attaching
    // to the addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each one sets id first. A break therefore leaves id on the
    // first view that was not found. For example, if both blur_view and tv_tip are absent, the
    // lookup stops at blur_view and only that id is reported.
    missingId: {
      id = R.id.app_ad_layout_banner;
      // findChildViewById searches below the root, not the root itself. A found view of another
      // type fails the cast with a ClassCastException rather than a missing-view error.
      LinearLayout appAdLayoutBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.blur_view;
      RealtimeBlurView blurView = (RealtimeBlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_container;
      FrameLayout bottomDialogContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContainer == null) {
        break missingId;
      }

      id = R.id.choose_head_view;
      ChooseHeadView chooseHeadView = (ChooseHeadView) ViewBindings.findChildViewById(rootView, id);
      if (chooseHeadView == null) {
        break missingId;
      }

      id = R.id.fl_view;
      FrameLayout flView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.generate_wait_container;
      FrameLayout generateWaitContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (generateWaitContainer == null) {
        break missingId;
      }

      id = R.id.head;
      ConstraintLayout head = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_result;
      // The cast requires the layout to use GenerateResultView for iv_result.
      GenerateResultView ivResult = (GenerateResultView) ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_swap;
      ImageView ivSwap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.iv_swap_face;
      // iv_swap_face and iv_swap_face_guide must both be CircleAnglesImageView in the layout or
      // the casts fail.
      CircleAnglesImageView ivSwapFace = (CircleAnglesImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwapFace == null) {
        break missingId;
      }

      id = R.id.iv_swap_face_guide;
      CircleAnglesImageView ivSwapFaceGuide = (CircleAnglesImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwapFaceGuide == null) {
        break missingId;
      }

      id = R.id.iv_swap_guide;
      ImageView ivSwapGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwapGuide == null) {
        break missingId;
      }

      id = R.id.iv_swap_origin_guide;
      ImageView ivSwapOriginGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwapOriginGuide == null) {
        break missingId;
      }

      id = R.id.iv_swap_origin_model;
      ImageView ivSwapOriginModel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwapOriginModel == null) {
        break missingId;
      }

      id = R.id.iv_swap_origin_model2;
      ImageView ivSwapOriginModel2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwapOriginModel2 == null) {
        break missingId;
      }

      id = R.id.iv_watermark_close;
      ImageView ivWatermarkClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkClose == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.ll_model;
      LinearLayoutCompat llModel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.model_layout;
      ConstraintLayout modelLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.notch;
      // Kept as a plain View with no cast, because only the binding built from it is stored.
      View notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }
      // Binding the include runs before preview_container is looked up, so an exception from
      // NotchViewBinding.bind appears ahead of any later missing id.
      NotchViewBinding binding_notch = NotchViewBinding.bind(notch);

      id = R.id.preview_container;
      FrameLayout previewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.save_done_container;
      FrameLayout saveDoneContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveDoneContainer == null) {
        break missingId;
      }

      id = R.id.tab_face_swap;
      TabLayout tabFaceSwap = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabFaceSwap == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      FontTextView tvTip = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_place;
      FrameLayout viewPlace = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPlace == null) {
        break missingId;
      }

      id = R.id.vp_face_swap;
      ViewPager2 vpFaceSwap = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpFaceSwap == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top view is not a
      // ConstraintLayout. All thirty-one children are non-null at this point.
      return new ActivityGenerateBinding((ConstraintLayout) rootView, appAdLayoutBanner, blurView,
          bottomDialogContainer, chooseHeadView, flView, generateWaitContainer, head, ivBack,
          ivResult, ivSave, ivSwap, ivSwapFace, ivSwapFaceGuide, ivSwapGuide, ivSwapOriginGuide,
          ivSwapOriginModel, ivSwapOriginModel2, ivWatermarkClose, layoutAdContainer, llModel,
          modelLayout, binding_notch, previewContainer, rlGuide, rlHead, saveDoneContainer,
          tabFaceSwap, tvTip, tvTitle, viewPlace, vpFaceSwap);
    }
    // getResourceName gives the full resource name. For example, a missing view_place yields
    // "Missing required view with ID: <package>:id/view_place".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
