/*
 * Binds the fragment_generate_wait layout into typed fields. inflate builds the view tree from the
 * resource and passes its root to bind, which looks up nine required children under the
 * ConstraintLayout root and hands them to the private constructor. A caller gets either a fully
 * populated binding or an exception, so every public field is non-null on any instance. Two fields
 * are LottieAnimationView and two are FontTextView, so within each pair they differ only by the ID
 * each was found under.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class FragmentGenerateWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dialogLayer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final CircleAnglesImageView ivModel;

  @NonNull
  public final LottieAnimationView ivPlaceholder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlScanner;

  @NonNull
  public final FontTextView tvHold;

  @NonNull
  public final FontTextView tvTips;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private FragmentGenerateWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dialogLayer, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView ivLoading, @NonNull CircleAnglesImageView ivModel,
      @NonNull LottieAnimationView ivPlaceholder, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlScanner, @NonNull FontTextView tvHold,
      @NonNull FontTextView tvTips) {
    this.rootView = rootView;
    this.dialogLayer = dialogLayer;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.ivModel = ivModel;
    this.ivPlaceholder = ivPlaceholder;
    this.progressBar = progressBar;
    this.rlScanner = rlScanner;
    this.tvHold = tvHold;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; addView below does that, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.fragment_generate_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateWaitBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null. If iv_model is absent,
    // dialog_layer, iv_back and iv_loading are found, id is set to iv_model, and the break fires.
    // iv_placeholder through tv_tips are never searched, so only iv_model is reported even if
    // later views are also missing.
    missingId: {
      id = R.id.dialog_layer;
      FrameLayout dialogLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogLayer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LottieAnimationView ivLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_model;
      // The layout must declare this view as CircleAnglesImageView or a subclass. A plain
      // ImageView with this ID would throw ClassCastException instead of the missing-view error.
      CircleAnglesImageView ivModel = (CircleAnglesImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      LottieAnimationView ivPlaceholder = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_scanner;
      RelativeLayout rlScanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlScanner == null) {
        break missingId;
      }

      id = R.id.tv_hold;
      FontTextView tvHold = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHold == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      FontTextView tvTips = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentGenerateWaitBinding((ConstraintLayout) rootView, dialogLayer, ivBack,
          ivLoading, ivModel, ivPlaceholder, progressBar, rlScanner, tvHold, tvTips);
    }
    // id holds the last ID assigned before the break, which is the one that came back null.
    // getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
