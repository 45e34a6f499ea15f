/*
 * Binds the fragment_image_cutout layout into typed fields, including a nested
 * ImageEditTitleBinding for the title block. inflate builds the tree and passes the root to bind.
 * bind looks up seventeen required children in a fixed order, builds the nested binding as soon as
 * its view is found, and hands everything to the private constructor. A caller gets either a
 * binding with all fields non-null or an exception naming the first view that was not found.
 * Custom types such as CutoutEditView, ImageOptView and SeekBarWithText are only cast and stored
 * here; none of their methods are called.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.editorview.CutoutEditView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.ImageOptView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.SeekBarWithText;

public final class FragmentImageCutoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CutoutEditView cutView;

  /**
   * Holds a binding rather than a view; it is built by ImageEditTitleBinding.bind from the view
   * found under edit_title.
   */
  @NonNull
  public final ImageEditTitleBinding editTitle;

  @NonNull
  public final FrameLayout frameContainerPreview;

  @NonNull
  public final ImageOptView imgOpt;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final LottieAnimationView ivAiCutAnim;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSwitchBg;

  @NonNull
  public final LinearLayoutCompat llAdjust;

  @NonNull
  public final LinearLayoutCompat llAi;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final SeekBarWithText seekGuideOffset;

  @NonNull
  public final FontTextView tvGuideOffset;

  @NonNull
  public final FontTextView tvTip;

  /**
   * Private, so bind is the only way to create an instance. Several parameters share a type: four
   * LinearLayoutCompat, three ImageView and two FontTextView. The order here must match the call
   * at the end of bind, because a swapped pair would still compile.
   */
  private FragmentImageCutoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CutoutEditView cutView, @NonNull ImageEditTitleBinding editTitle,
      @NonNull FrameLayout frameContainerPreview, @NonNull ImageOptView imgOpt,
      @NonNull ImageView ivAi, @NonNull LottieAnimationView ivAiCutAnim,
      @NonNull AppCompatImageView ivNew, @NonNull ImageView ivPreview,
      @NonNull ImageView ivSwitchBg, @NonNull LinearLayoutCompat llAdjust,
      @NonNull LinearLayoutCompat llAi, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayoutCompat llRight, @NonNull RelativeLayout rlGuide,
      @NonNull SeekBarWithText seekGuideOffset, @NonNull FontTextView tvGuideOffset,
      @NonNull FontTextView tvTip) {
    this.rootView = rootView;
    this.cutView = cutView;
    this.editTitle = editTitle;
    this.frameContainerPreview = frameContainerPreview;
    this.imgOpt = imgOpt;
    this.ivAi = ivAi;
    this.ivAiCutAnim = ivAiCutAnim;
    this.ivNew = ivNew;
    this.ivPreview = ivPreview;
    this.ivSwitchBg = ivSwitchBg;
    this.llAdjust = llAdjust;
    this.llAi = llAi;
    this.llContent = llContent;
    this.llRight = llRight;
    this.rlGuide = rlGuide;
    this.seekGuideOffset = seekGuideOffset;
    this.tvGuideOffset = tvGuideOffset;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageCutoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_cutout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageCutoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.cut_view;
      CutoutEditView cutView = (CutoutEditView) ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.edit_title;
      // No cast here, because this view is handed to ImageEditTitleBinding.bind instead of being
      // stored directly.
      View editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }
      // Any exception from ImageEditTitleBinding.bind propagates out before
      // frame_container_preview is checked. If a later view such as iv_preview is missing, this
      // nested binding is discarded when the exception is thrown.
      ImageEditTitleBinding binding_editTitle = ImageEditTitleBinding.bind(editTitle);

      id = R.id.frame_container_preview;
      FrameLayout frameContainerPreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainerPreview == null) {
        break missingId;
      }

      id = R.id.img_opt;
      ImageOptView imgOpt = (ImageOptView) ViewBindings.findChildViewById(rootView, id);
      if (imgOpt == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      ImageView ivAi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_ai_cut_anim;
      LottieAnimationView ivAiCutAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivAiCutAnim == null) {
        break missingId;
      }

      id = R.id.iv_new;
      // Unlike the nearby ImageView casts, this one is to AppCompatImageView, so the layout must
      // declare this view as that type or a subclass.
      AppCompatImageView ivNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_switch_bg;
      ImageView ivSwitchBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchBg == null) {
        break missingId;
      }

      id = R.id.ll_adjust;
      LinearLayoutCompat llAdjust = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llAdjust == null) {
        break missingId;
      }

      id = R.id.ll_ai;
      LinearLayoutCompat llAi = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llAi == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayoutCompat llRight = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.seek_guide_offset;
      SeekBarWithText seekGuideOffset = (SeekBarWithText) ViewBindings.findChildViewById(rootView, id);
      if (seekGuideOffset == null) {
        break missingId;
      }

      id = R.id.tv_guide_offset;
      FontTextView tvGuideOffset = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuideOffset == null) {
        break missingId;
      }

      // tv_tip is the last lookup, so it is reported as missing only when all sixteen earlier
      // views were found.
      id = R.id.tv_tip;
      FontTextView tvTip = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Arguments are passed by position, and binding_editTitle goes where the raw edit_title view
      // would. The root cast assumes a ConstraintLayout top element.
      return new FragmentImageCutoutBinding((ConstraintLayout) rootView, cutView, binding_editTitle,
          frameContainerPreview, imgOpt, ivAi, ivAiCutAnim, ivNew, ivPreview, ivSwitchBg, llAdjust,
          llAi, llContent, llRight, rlGuide, seekGuideOffset, tvGuideOffset, tvTip);
    }
    // Reached only by break, and id names the failing lookup. For example, if ll_ai is absent the
    // message carries its full resource name, and ll_content onward were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
