/*
 * Binds the views of one inflated layout to typed, non-null fields so callers can use them without
 * repeated lookups. Either inflate overload inflates the layout resource and hands its root to
 * bind. bind searches that tree for twenty required child ids in a fixed order and builds the
 * object only when all are found. A missing view aborts with a NullPointerException naming the
 * first absent id. The binding holds only these final references and keeps no other state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.BottomSlideView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

/**
 * Instances come only from bind, because the constructor is private, so every field is set once
 * and never changes afterwards.
 */
public final class ActivityImageChooseBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it is given to that class before calling
   * the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appAdLayoutBanner;

  @NonNull
  public final FrameLayout bottomDialogContainer;

  @NonNull
  public final BottomSlideView bottomSlideView;

  @NonNull
  public final FrameLayout dialogLayer;

  @NonNull
  public final FrameLayout frameAiCutContainer;

  @NonNull
  public final ImageView ivAddMore;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final LinearLayoutCompat llBottomSlide;

  @NonNull
  public final LinearLayout llPickerName;

  @NonNull
  public final LinearLayoutCompat llRightBtn;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout multiFaceContainer;

  @NonNull
  public final FrameLayout popLayer;

  @NonNull
  public final RecyclerView recyclerPic;

  @NonNull
  public final FontTextView tvAllowPermission;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvSelectMore;

  /**
   * Takes every view already resolved by bind, which has checked each one for null, so the NonNull
   * marks on the fields hold.
   */
  private ActivityImageChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appAdLayoutBanner, @NonNull FrameLayout bottomDialogContainer,
      @NonNull BottomSlideView bottomSlideView, @NonNull FrameLayout dialogLayer,
      @NonNull FrameLayout frameAiCutContainer, @NonNull ImageView ivAddMore,
      @NonNull ImageView ivArrow, @NonNull AppCompatImageView ivBack, @NonNull ImageView ivHelp,
      @NonNull FrameLayout layoutAdContainer, @NonNull LinearLayoutCompat llBottomSlide,
      @NonNull LinearLayout llPickerName, @NonNull LinearLayoutCompat llRightBtn,
      @NonNull LinearLayout llTitle, @NonNull FrameLayout multiFaceContainer,
      @NonNull FrameLayout popLayer, @NonNull RecyclerView recyclerPic,
      @NonNull FontTextView tvAllowPermission, @NonNull FontTextView tvName,
      @NonNull FontTextView tvSelectMore) {
    this.rootView = rootView;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.bottomDialogContainer = bottomDialogContainer;
    this.bottomSlideView = bottomSlideView;
    this.dialogLayer = dialogLayer;
    this.frameAiCutContainer = frameAiCutContainer;
    this.ivAddMore = ivAddMore;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.layoutAdContainer = layoutAdContainer;
    this.llBottomSlide = llBottomSlide;
    this.llPickerName = llPickerName;
    this.llRightBtn = llRightBtn;
    this.llTitle = llTitle;
    this.multiFaceContainer = multiFaceContainer;
    this.popLayer = popLayer;
    this.recyclerPic = recyclerPic;
    this.tvAllowPermission = tvAllowPermission;
    this.tvName = tvName;
    this.tvSelectMore = tvSelectMore;
  }

  /**
   * Returns the exact view that was passed to bind, so changes made through the fields are visible
   * in the tree reached from this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityImageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without attaching. Attaching happens separately below, so bind always receives the
    // layout's own root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.a7, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided its tree holds every id below and the root
   * itself is a ConstraintLayout. Otherwise the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityImageChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of the labeled block, which skips the return and falls through
    // to the error path. Only the first missing id is reported, and later ids are never looked up.
    // For example, if the first two views are found and the third is absent, id holds the third id
    // when the block exits.
    missingId: {
      id = R.id.cd;
      // findChildViewById searches the descendants of rootView by id. Its result type is inferred
      // from the variable, so a view of another class under the same id fails with a cast
      // exception rather than returning null.
      LinearLayout appAdLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.d0;
      FrameLayout bottomDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContainer == null) {
        break missingId;
      }

      id = R.id.d1;
      BottomSlideView bottomSlideView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSlideView == null) {
        break missingId;
      }

      id = R.id.ft;
      FrameLayout dialogLayer = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayer == null) {
        break missingId;
      }

      id = R.id.hf;
      FrameLayout frameAiCutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameAiCutContainer == null) {
        break missingId;
      }

      id = R.id.iq;
      ImageView ivAddMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMore == null) {
        break missingId;
      }

      id = R.id.iw;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iz;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jn;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.li;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.m8;
      LinearLayoutCompat llBottomSlide = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSlide == null) {
        break missingId;
      }

      id = R.id.mp;
      LinearLayout llPickerName = ViewBindings.findChildViewById(rootView, id);
      if (llPickerName == null) {
        break missingId;
      }

      id = R.id.mu;
      LinearLayoutCompat llRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRightBtn == null) {
        break missingId;
      }

      id = R.id.n7;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pb;
      FrameLayout multiFaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiFaceContainer == null) {
        break missingId;
      }

      id = R.id.qq;
      FrameLayout popLayer = ViewBindings.findChildViewById(rootView, id);
      if (popLayer == null) {
        break missingId;
      }

      id = R.id.s_;
      RecyclerView recyclerPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPic == null) {
        break missingId;
      }

      id = R.id.xd;
      FontTextView tvAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowPermission == null) {
        break missingId;
      }

      id = R.id.y1;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.yg;
      FontTextView tvSelectMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMore == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views; the arguments follow the
      // constructor's parameter order.
      return new ActivityImageChooseBinding((ConstraintLayout) rootView, appAdLayoutBanner,
          bottomDialogContainer, bottomSlideView, dialogLayer, frameAiCutContainer, ivAddMore,
          ivArrow, ivBack, ivHelp, layoutAdContainer, llBottomSlide, llPickerName, llRightBtn,
          llTitle, multiFaceContainer, popLayer, recyclerPic, tvAllowPermission, tvName,
          tvSelectMore);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
