/*
 * Binds one layout's views to final fields so callers reach them directly instead of by repeated
 * id lookups. Both inflate methods inflate the layout and hand its root to bind; a caller may also
 * pass a root it inflated elsewhere straight to bind. bind looks up each child id in a fixed order
 * and builds the object only when every lookup succeeds, otherwise it throws an exception naming
 * the first id it could not find. After construction nothing reassigns the fields, and getRoot
 * returns the top-level ConstraintLayout.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zhpan.bannerview.BannerViewPager;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

/**
 * The constructor is private, so instances come only from bind; each one holds the root plus one
 * reference per required child, and none of them is null once bind returns.
 */
public final class ActivityVipIntroduceBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * The desc, iv and tv fields are assigned once in the constructor from the matching lookups in
   * bind, so a caller can read them without null checks.
   */
  @NonNull
  public final FontTextView descAdvanceEdit;

  @NonNull
  public final FontTextView descCut;

  @NonNull
  public final FontTextView descEraser;

  @NonNull
  public final FontTextView descFaceSwap;

  @NonNull
  public final FontTextView descRemoveAd;

  @NonNull
  public final AppCompatImageView ivAdvanceEdit;

  @NonNull
  public final AppCompatImageView ivAdvanceEditYes;

  /**
   * Declared as a LottieAnimationView, so the layout must place that class or a subclass under
   * this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivBecomeVip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCut;

  @NonNull
  public final AppCompatImageView ivEraser;

  @NonNull
  public final AppCompatImageView ivEraserAi;

  @NonNull
  public final AppCompatImageView ivFaceSwap;

  @NonNull
  public final AppCompatImageView ivFaceSwapAi;

  @NonNull
  public final AppCompatImageView ivRemoveAd;

  @NonNull
  public final AppCompatImageView ivRemoveAdYes;

  @NonNull
  public final AppCompatImageView ivYesAi;

  @NonNull
  public final LinearLayoutCompat llPro;

  @NonNull
  public final ConstraintLayout proInfo;

  @NonNull
  public final RelativeLayout rlBecomeVip;

  @NonNull
  public final FontTextView tvBasic;

  @NonNull
  public final FontTextView tvFreeDay;

  @NonNull
  public final FontTextView tvFreeEndPrice;

  @NonNull
  public final FontTextView tvInfo;

  @NonNull
  public final FontTextView tvPremium;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUnlock;

  /** The opening animations, the feature banner, the trial switch row and the trial dialog's frame. */
  @NonNull
  public final LottieAnimationView animation1;

  @NonNull
  public final LottieAnimationView animation2;

  @NonNull
  public final LottieAnimationView animation3;

  @NonNull
  public final LottieAnimationView animation5;

  @NonNull
  public final LottieAnimationView animation6;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout frame3;

  /**
   * Only bind calls this, after it has null-checked every view, so the constructor makes no checks
   * of its own and just stores each argument in the field of the same name.
   */
  private ActivityVipIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull FontTextView descAdvanceEdit,
      @NonNull FontTextView descCut, @NonNull FontTextView descEraser,
      @NonNull FontTextView descFaceSwap, @NonNull FontTextView descRemoveAd,
      @NonNull AppCompatImageView ivAdvanceEdit, @NonNull AppCompatImageView ivAdvanceEditYes,
      @NonNull LottieAnimationView ivBecomeVip, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivCut, @NonNull AppCompatImageView ivEraser,
      @NonNull AppCompatImageView ivEraserAi, @NonNull AppCompatImageView ivFaceSwap,
      @NonNull AppCompatImageView ivFaceSwapAi, @NonNull AppCompatImageView ivRemoveAd,
      @NonNull AppCompatImageView ivRemoveAdYes, @NonNull AppCompatImageView ivYesAi,
      @NonNull LinearLayoutCompat llPro, @NonNull ConstraintLayout proInfo,
      @NonNull RelativeLayout rlBecomeVip, @NonNull FontTextView tvBasic,
      @NonNull FontTextView tvFreeDay, @NonNull FontTextView tvFreeEndPrice,
      @NonNull FontTextView tvInfo, @NonNull FontTextView tvPremium, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvUnlock, @NonNull LottieAnimationView animation1,
      @NonNull LottieAnimationView animation2, @NonNull LottieAnimationView animation3,
      @NonNull LottieAnimationView animation5, @NonNull LottieAnimationView animation6,
      @NonNull BannerViewPager bannerPager, @NonNull LinearLayout linear2, @NonNull CheckBox checkBox,
      @NonNull FrameLayout frame3) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.descAdvanceEdit = descAdvanceEdit;
    this.descCut = descCut;
    this.descEraser = descEraser;
    this.descFaceSwap = descFaceSwap;
    this.descRemoveAd = descRemoveAd;
    this.ivAdvanceEdit = ivAdvanceEdit;
    this.ivAdvanceEditYes = ivAdvanceEditYes;
    this.ivBecomeVip = ivBecomeVip;
    this.ivClose = ivClose;
    this.ivCut = ivCut;
    this.ivEraser = ivEraser;
    this.ivEraserAi = ivEraserAi;
    this.ivFaceSwap = ivFaceSwap;
    this.ivFaceSwapAi = ivFaceSwapAi;
    this.ivRemoveAd = ivRemoveAd;
    this.ivRemoveAdYes = ivRemoveAdYes;
    this.ivYesAi = ivYesAi;
    this.llPro = llPro;
    this.proInfo = proInfo;
    this.rlBecomeVip = rlBecomeVip;
    this.tvBasic = tvBasic;
    this.tvFreeDay = tvFreeDay;
    this.tvFreeEndPrice = tvFreeEndPrice;
    this.tvInfo = tvInfo;
    this.tvPremium = tvPremium;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
    this.animation1 = animation1;
    this.animation2 = animation2;
    this.animation3 = animation3;
    this.animation5 = animation5;
    this.animation6 = animation6;
    this.bannerPager = bannerPager;
    this.linear2 = linear2;
    this.checkBox = checkBox;
    this.frame3 = frame3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the exact view that was passed to bind, which is the inflated layout root when the
    // call came through inflate.
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout parameters for the root from, and
   * nothing is attached, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ActivityVipIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving a parent lets the inflater build layout parameters for the root from the parent's type.
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityVipIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than the parent, so bind
    // always receives the root whether or not it is attached below.
    View root = inflater.inflate(R.layout.ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required child is absent, bind throws here, during inflation, rather than later when
    // a caller uses a field.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since the view is cast to that type once all lookups
   * succeed. Example: if the lookups for R.id.eq and R.id.fi succeed but nothing matches R.id.fj,
   * id still holds R.id.fj when the block is left, and the exception names that resource.
   */
  @NonNull
  public static ActivityVipIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves the block
    // early.
    missingId: {
      id = R.id.eq;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when
      // nothing matches; its result is cast to the variable's type, so a view of another class
      // under this id throws ClassCastException instead of giving null.
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.fi;
      FontTextView descAdvanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (descAdvanceEdit == null) {
        break missingId;
      }

      id = R.id.fj;
      FontTextView descCut = ViewBindings.findChildViewById(rootView, id);
      if (descCut == null) {
        break missingId;
      }

      id = R.id.fk;
      FontTextView descEraser = ViewBindings.findChildViewById(rootView, id);
      if (descEraser == null) {
        break missingId;
      }

      id = R.id.fl;
      FontTextView descFaceSwap = ViewBindings.findChildViewById(rootView, id);
      if (descFaceSwap == null) {
        break missingId;
      }

      id = R.id.fm;
      FontTextView descRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (descRemoveAd == null) {
        break missingId;
      }

      id = R.id.ir;
      AppCompatImageView ivAdvanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvanceEdit == null) {
        break missingId;
      }

      id = R.id.is;
      AppCompatImageView ivAdvanceEditYes = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvanceEditYes == null) {
        break missingId;
      }

      id = R.id.j0;
      LottieAnimationView ivBecomeVip = ViewBindings.findChildViewById(rootView, id);
      if (ivBecomeVip == null) {
        break missingId;
      }

      id = R.id.j4;
      // Bound as a plain ImageView, unlike the AppCompatImageView fields around it, so any
      // ImageView subclass under this id is accepted.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.j_;
      AppCompatImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.jb;
      AppCompatImageView ivEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.jc;
      AppCompatImageView ivEraserAi = ViewBindings.findChildViewById(rootView, id);
      if (ivEraserAi == null) {
        break missingId;
      }

      id = R.id.jf;
      AppCompatImageView ivFaceSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceSwap == null) {
        break missingId;
      }

      id = R.id.jg;
      AppCompatImageView ivFaceSwapAi = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceSwapAi == null) {
        break missingId;
      }

      id = R.id.kb;
      AppCompatImageView ivRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAd == null) {
        break missingId;
      }

      id = R.id.kc;
      AppCompatImageView ivRemoveAdYes = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAdYes == null) {
        break missingId;
      }

      id = R.id.lb;
      AppCompatImageView ivYesAi = ViewBindings.findChildViewById(rootView, id);
      if (ivYesAi == null) {
        break missingId;
      }

      id = R.id.mr;
      LinearLayoutCompat llPro = ViewBindings.findChildViewById(rootView, id);
      if (llPro == null) {
        break missingId;
      }

      id = R.id.qx;
      ConstraintLayout proInfo = ViewBindings.findChildViewById(rootView, id);
      if (proInfo == null) {
        break missingId;
      }

      id = R.id.sp;
      RelativeLayout rlBecomeVip = ViewBindings.findChildViewById(rootView, id);
      if (rlBecomeVip == null) {
        break missingId;
      }

      id = R.id.xf;
      FontTextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.xs;
      FontTextView tvFreeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDay == null) {
        break missingId;
      }

      id = R.id.xt;
      FontTextView tvFreeEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeEndPrice == null) {
        break missingId;
      }

      id = R.id.xx;
      FontTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.y_;
      FontTextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.yt;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yx;
      FontTextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.vip_animation1;
      LottieAnimationView animation1 = ViewBindings.findChildViewById(rootView, id);
      if (animation1 == null) {
        break missingId;
      }

      id = R.id.vip_animation2;
      LottieAnimationView animation2 = ViewBindings.findChildViewById(rootView, id);
      if (animation2 == null) {
        break missingId;
      }

      id = R.id.vip_animation3;
      LottieAnimationView animation3 = ViewBindings.findChildViewById(rootView, id);
      if (animation3 == null) {
        break missingId;
      }

      id = R.id.vip_animation5;
      LottieAnimationView animation5 = ViewBindings.findChildViewById(rootView, id);
      if (animation5 == null) {
        break missingId;
      }

      id = R.id.vip_animation6;
      LottieAnimationView animation6 = ViewBindings.findChildViewById(rootView, id);
      if (animation6 == null) {
        break missingId;
      }

      id = R.id.vip_banner_pager;
      BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.vip_trial_switch;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.vip_trial_check;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every earlier id matched a view.
      id = R.id.vip_trial_dialog;
      FrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      // The cast comes only after all the child lookups, so a root of the wrong type fails with
      // ClassCastException after every child was already found.
      return new ActivityVipIntroduceBinding((ConstraintLayout) rootView, containerLayout,
          descAdvanceEdit, descCut, descEraser, descFaceSwap, descRemoveAd, ivAdvanceEdit,
          ivAdvanceEditYes, ivBecomeVip, ivClose, ivCut, ivEraser, ivEraserAi, ivFaceSwap,
          ivFaceSwapAi, ivRemoveAd, ivRemoveAdYes, ivYesAi, llPro, proInfo, rlBecomeVip, tvBasic,
          tvFreeDay, tvFreeEndPrice, tvInfo, tvPremium, tvTitle, tvUnlock, animation1, animation2,
          animation3, animation5, animation6, bannerPager, linear2, checkBox, frame3);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name,
    // so the message says which view is absent rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, instead of returning null, keeps the NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
