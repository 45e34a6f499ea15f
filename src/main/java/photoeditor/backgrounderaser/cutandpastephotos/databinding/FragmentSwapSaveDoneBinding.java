/*
 * Wraps the layout R.layout.c4 in a typed holder for its ConstraintLayout root and fifteen
 * required descendants, including four plain View fields that are kept without a cast. inflate
 * builds the tree, optionally adds it to a parent, and calls bind; bind can also run on a root
 * inflated elsewhere. bind looks the ids up in a fixed order and stops at the first absent one,
 * throwing NullPointerException with that id's resource name, so any holder it returns has every
 * field set. The holder keeps references only and adds no behaviour beyond getRoot.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class FragmentSwapSaveDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  /**
   * Must be a CircleAnglesImageView: bind casts the lookup result, so a different class at R.id.kh
   * throws ClassCastException.
   */
  @NonNull
  public final CircleAnglesImageView ivSaveResult;

  @NonNull
  public final LinearLayoutCompat llCutAdd;

  @NonNull
  public final RecyclerView recyclerShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final FontTextView tvAdd;

  @NonNull
  public final FontTextView tvCut;

  @NonNull
  public final FontTextView tvRemoveWatermark;

  @NonNull
  public final FontTextView tvShareTo;

  /**
   * Typed as plain View, so bind accepts any view class at R.id.z9 and checks only that the view
   * is present.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewAdd;

  @NonNull
  public final View viewCut;

  @NonNull
  public final View viewUnderline;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FragmentSwapSaveDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flResult, @NonNull ImageView ivBack, @NonNull ImageView ivHome,
      @NonNull CircleAnglesImageView ivSaveResult, @NonNull LinearLayoutCompat llCutAdd,
      @NonNull RecyclerView recyclerShare, @NonNull RelativeLayout rlTitle,
      @NonNull FontTextView tvAdd, @NonNull FontTextView tvCut,
      @NonNull FontTextView tvRemoveWatermark, @NonNull FontTextView tvShareTo,
      @NonNull View view, @NonNull View viewAdd, @NonNull View viewCut,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.flResult = flResult;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivSaveResult = ivSaveResult;
    this.llCutAdd = llCutAdd;
    this.recyclerShare = recyclerShare;
    this.rlTitle = rlTitle;
    this.tvAdd = tvAdd;
    this.tvCut = tvCut;
    this.tvRemoveWatermark = tvRemoveWatermark;
    this.tvShareTo = tvShareTo;
    this.view = view;
    this.viewAdd = viewAdd;
    this.viewCut = viewCut;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapSaveDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapSaveDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here while forcing attach off makes the inflater create layout params for
    // the root from that parent. If attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.c4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwapSaveDoneBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups follow the field order. For example, if R.id.h7, R.id.iz and R.id.jp are found but
      // R.id.kh is not, id remains R.id.kh, the remaining eleven ids are never checked, and the
      // message names R.id.kh's resource entry.
      id = R.id.h7;
      FrameLayout flResult = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.iz;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jp;
      ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.kh;
      CircleAnglesImageView ivSaveResult = (CircleAnglesImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSaveResult == null) {
        break missingId;
      }

      id = R.id.me;
      LinearLayoutCompat llCutAdd = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCutAdd == null) {
        break missingId;
      }

      id = R.id.sc;
      RecyclerView recyclerShare = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerShare == null) {
        break missingId;
      }

      id = R.id.t2;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.x_;
      FontTextView tvAdd = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.xl;
      FontTextView tvCut = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.yc;
      FontTextView tvRemoveWatermark = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.yi;
      FontTextView tvShareTo = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareTo == null) {
        break missingId;
      }

      id = R.id.z9;
      // No cast is applied, so a null result is the only way this lookup can fail.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.z_;
      View viewAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }

      id = R.id.za;
      View viewCut = ViewBindings.findChildViewById(rootView, id);
      if (viewCut == null) {
        break missingId;
      }

      id = R.id.zs;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      return new FragmentSwapSaveDoneBinding((ConstraintLayout) rootView, flResult, ivBack, ivHome,
          ivSaveResult, llCutAdd, recyclerShare, rlTitle, tvAdd, tvCut, tvRemoveWatermark,
          tvShareTo, view, viewAdd, viewCut, viewUnderline);
    }
    // getResourceName converts the numeric id to its package:type/entry form; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
