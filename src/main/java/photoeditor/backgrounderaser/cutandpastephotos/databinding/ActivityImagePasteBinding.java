/*
 * Binds the layout R.layout.a_ to typed references. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id, casts it to its widget type, and only
 * then passes all of them to the private constructor. An instance therefore exists only once every
 * child has been found, so each public field is set once and is never null. The child under
 * R.id.gg is wrapped in its own ImageEditTitleBinding instead of being kept as a raw view. A
 * failed lookup ends bind with a NullPointerException naming the missing id, and nothing is
 * returned.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.editorview.PasteImageView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.ImagePasteOptView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.LayerCustomView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.SlideBottomPanel;
import photoeditor.backgrounderaser.cutandpastephotos.widget.TextEditView;

public final class ActivityImagePasteBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appAdLayoutBanner;

  @NonNull
  public final FrameLayout cropContainer;

  @NonNull
  public final FrameLayout cutContainer;

  @NonNull
  public final View editPlaceHolder;

  /**
   * Holds the binding of the included title layout rather than the included view itself; its inner
   * views are reached through this object.
   */
  @NonNull
  public final ImageEditTitleBinding editTitle;

  @NonNull
  public final AppCompatEditText etAddText;

  @NonNull
  public final FrameLayout flAddText;

  @NonNull
  public final FrameLayout flStickerPreviewContainer;

  @NonNull
  public final ImagePasteOptView imgPasteOpt;

  @NonNull
  public final ImageView ivCloseText;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final ImageView ivRemoveWatermark;

  @NonNull
  public final ImageView ivStickerOk;

  @NonNull
  public final ImageView ivStickerStore;

  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final ImageView ivTextOk;

  @NonNull
  public final LayerCustomView layerView;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final RelativeLayout llAddText;

  @NonNull
  public final LinearLayoutCompat llStickerStore;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final PasteImageView pasteImgView;

  @NonNull
  public final RecyclerView recyclerSticker;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlStickerBtn;

  @NonNull
  public final ConstraintLayout sticker;

  @NonNull
  public final SlideBottomPanel stickerPanel;

  @NonNull
  public final TextEditView textEditView;

  @NonNull
  public final SlideBottomPanel textPanel;

  @NonNull
  public final FontTextView tvStickerBtn;

  @NonNull
  public final View viewIndic;

  @NonNull
  public final View viewStickerLine;

  @NonNull
  public final ViewPager2 vpSticker;

  /**
   * Private, so bind is the only way to get an instance; it stores each reference as given and
   * checks nothing itself, relying on bind having already rejected every null.
   */
  private ActivityImagePasteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appAdLayoutBanner, @NonNull FrameLayout cropContainer,
      @NonNull FrameLayout cutContainer, @NonNull View editPlaceHolder,
      @NonNull ImageEditTitleBinding editTitle, @NonNull AppCompatEditText etAddText,
      @NonNull FrameLayout flAddText, @NonNull FrameLayout flStickerPreviewContainer,
      @NonNull ImagePasteOptView imgPasteOpt, @NonNull ImageView ivCloseText,
      @NonNull AppCompatImageView ivPro, @NonNull ImageView ivRemoveWatermark,
      @NonNull ImageView ivStickerOk, @NonNull ImageView ivStickerStore,
      @NonNull ImageView ivTemplate, @NonNull ImageView ivTextOk, @NonNull LayerCustomView layerView,
      @NonNull FrameLayout layoutAdContainer, @NonNull RelativeLayout llAddText,
      @NonNull LinearLayoutCompat llStickerStore, @NonNull LottieAnimationView loadingAnim,
      @NonNull PasteImageView pasteImgView, @NonNull RecyclerView recyclerSticker,
      @NonNull RelativeLayout rlMenu, @NonNull RelativeLayout rlStickerBtn,
      @NonNull ConstraintLayout sticker, @NonNull SlideBottomPanel stickerPanel,
      @NonNull TextEditView textEditView, @NonNull SlideBottomPanel textPanel,
      @NonNull FontTextView tvStickerBtn, @NonNull View viewIndic, @NonNull View viewStickerLine,
      @NonNull ViewPager2 vpSticker) {
    this.rootView = rootView;
    this.appAdLayoutBanner = appAdLayoutBanner;
    this.cropContainer = cropContainer;
    this.cutContainer = cutContainer;
    this.editPlaceHolder = editPlaceHolder;
    this.editTitle = editTitle;
    this.etAddText = etAddText;
    this.flAddText = flAddText;
    this.flStickerPreviewContainer = flStickerPreviewContainer;
    this.imgPasteOpt = imgPasteOpt;
    this.ivCloseText = ivCloseText;
    this.ivPro = ivPro;
    this.ivRemoveWatermark = ivRemoveWatermark;
    this.ivStickerOk = ivStickerOk;
    this.ivStickerStore = ivStickerStore;
    this.ivTemplate = ivTemplate;
    this.ivTextOk = ivTextOk;
    this.layerView = layerView;
    this.layoutAdContainer = layoutAdContainer;
    this.llAddText = llAddText;
    this.llStickerStore = llStickerStore;
    this.loadingAnim = loadingAnim;
    this.pasteImgView = pasteImgView;
    this.recyclerSticker = recyclerSticker;
    this.rlMenu = rlMenu;
    this.rlStickerBtn = rlStickerBtn;
    this.sticker = sticker;
    this.stickerPanel = stickerPanel;
    this.textEditView = textEditView;
    this.textPanel = textPanel;
    this.tvStickerBtn = tvStickerBtn;
    this.viewIndic = viewIndic;
    this.viewStickerLine = viewStickerLine;
    this.vpSticker = vpSticker;
  }

  /**
   * Returns the same ConstraintLayout on every call; for a binding made by inflate this is the
   * inflated layout root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent LayoutInflater has no
   * container to build layout params from, so layout_ attributes on the layout's root element are
   * not turned into layout params.
   */
  @NonNull
  public static ActivityImagePasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than
    // parent, and bind always receives that root; parent is still used to build matching layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.a_, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePasteBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing; its id is reported below.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this labeled block, id still
    // holds the id that failed; the successful path returns from inside the block and never
    // reaches the code after it.
    missingId: {
      id = R.id.cd;
      // findChildViewById searches the views under rootView; if a view is found under the id but
      // is of another class, this cast throws ClassCastException instead of reaching the
      // missing-view report.
      LinearLayout appAdLayoutBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appAdLayoutBanner == null) {
        break missingId;
      }

      id = R.id.f0;
      FrameLayout cropContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }

      id = R.id.f6;
      FrameLayout cutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cutContainer == null) {
        break missingId;
      }

      id = R.id.ge;
      // Kept as a plain View, so any view class under R.id.ge is accepted and no cast can fail
      // here.
      View editPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (editPlaceHolder == null) {
        break missingId;
      }

      id = R.id.gg;
      View editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }
      // The included title view is wrapped at once by ImageEditTitleBinding.bind, so that binding
      // exists before the later lookups run, and only the wrapper is passed to the constructor.
      ImageEditTitleBinding binding_editTitle = ImageEditTitleBinding.bind(editTitle);

      id = R.id.gn;
      AppCompatEditText etAddText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAddText == null) {
        break missingId;
      }

      id = R.id.h5;
      FrameLayout flAddText = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAddText == null) {
        break missingId;
      }

      id = R.id.h8;
      FrameLayout flStickerPreviewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flStickerPreviewContainer == null) {
        break missingId;
      }

      id = R.id.id;
      ImagePasteOptView imgPasteOpt = (ImagePasteOptView) ViewBindings.findChildViewById(rootView, id);
      if (imgPasteOpt == null) {
        break missingId;
      }

      id = R.id.j8;
      ImageView ivCloseText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseText == null) {
        break missingId;
      }

      id = R.id.k9;
      AppCompatImageView ivPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.kd;
      ImageView ivRemoveWatermark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.kr;
      ImageView ivStickerOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStickerOk == null) {
        break missingId;
      }

      id = R.id.ku;
      ImageView ivStickerStore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStickerStore == null) {
        break missingId;
      }

      id = R.id.l5;
      ImageView ivTemplate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.l8;
      ImageView ivTextOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTextOk == null) {
        break missingId;
      }

      id = R.id.lg;
      LayerCustomView layerView = (LayerCustomView) ViewBindings.findChildViewById(rootView, id);
      if (layerView == null) {
        break missingId;
      }

      id = R.id.li;
      FrameLayout layoutAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.m2;
      RelativeLayout llAddText = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddText == null) {
        break missingId;
      }

      id = R.id.n2;
      LinearLayoutCompat llStickerStore = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llStickerStore == null) {
        break missingId;
      }

      id = R.id.nf;
      LottieAnimationView loadingAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.qj;
      PasteImageView pasteImgView = (PasteImageView) ViewBindings.findChildViewById(rootView, id);
      if (pasteImgView == null) {
        break missingId;
      }

      id = R.id.sd;
      RecyclerView recyclerSticker = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSticker == null) {
        break missingId;
      }

      id = R.id.sw;
      RelativeLayout rlMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.t1;
      RelativeLayout rlStickerBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStickerBtn == null) {
        break missingId;
      }

      id = R.id.vj;
      ConstraintLayout sticker = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      // Same widget class as textPanel below; the two panels are told apart only by their ids,
      // R.id.vk and R.id.wj.
      id = R.id.vk;
      SlideBottomPanel stickerPanel = (SlideBottomPanel) ViewBindings.findChildViewById(rootView, id);
      if (stickerPanel == null) {
        break missingId;
      }

      id = R.id.we;
      TextEditView textEditView = (TextEditView) ViewBindings.findChildViewById(rootView, id);
      if (textEditView == null) {
        break missingId;
      }

      id = R.id.wj;
      SlideBottomPanel textPanel = (SlideBottomPanel) ViewBindings.findChildViewById(rootView, id);
      if (textPanel == null) {
        break missingId;
      }

      id = R.id.yk;
      FontTextView tvStickerBtn = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStickerBtn == null) {
        break missingId;
      }

      id = R.id.zd;
      // Like editPlaceHolder, kept as a plain View with no cast.
      View viewIndic = ViewBindings.findChildViewById(rootView, id);
      if (viewIndic == null) {
        break missingId;
      }

      id = R.id.zl;
      View viewStickerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStickerLine == null) {
        break missingId;
      }

      // Last check; reaching the return below means all thirty-three child lookups succeeded.
      id = R.id.zy;
      ViewPager2 vpSticker = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpSticker == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a root of
      // another type throws ClassCastException here rather than the missing-view report.
      return new ActivityImagePasteBinding((ConstraintLayout) rootView, appAdLayoutBanner,
          cropContainer, cutContainer, editPlaceHolder, binding_editTitle, etAddText, flAddText,
          flStickerPreviewContainer, imgPasteOpt, ivCloseText, ivPro, ivRemoveWatermark, ivStickerOk,
          ivStickerStore, ivTemplate, ivTextOk, layerView, layoutAdContainer, llAddText,
          llStickerStore, loadingAnim, pasteImgView, recyclerSticker, rlMenu, rlStickerBtn, sticker,
          stickerPanel, textEditView, textPanel, tvStickerBtn, viewIndic, viewStickerLine, vpSticker);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message names the view instead of a bare integer; for example, if
    // the view under R.id.f0 is the first one missing, that name is reported, and later ids such
    // as R.id.f6 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, in line with the @NonNull fields: bind never returns an
    // instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
