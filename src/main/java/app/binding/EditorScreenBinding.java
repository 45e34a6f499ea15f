/*
 * Gathers the editor screen's views into one object of 37 final public fields, so other code can
 * reach each widget directly instead of looking it up. The constructor takes one argument per
 * field, in declaration order, and stores each unchanged; nothing is created, looked up or
 * validated here. One field, toolbarBinding, is itself a binding, so toolbar views sit one level
 * down, for example toolbarBinding.undoIcon. MainToolbarBinding.bind is the shown way to build
 * that nested binding, and it throws if any toolbar view is absent. getRoot hands back the
 * outermost ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.editorview.PasteImageView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.ImagePasteOptView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.LayerCustomView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.SlideBottomPanel;
import photoeditor.backgrounderaser.cutandpastephotos.widget.TextEditView;

import S1.ViewBinding;

public final class EditorScreenBinding implements ViewBinding {
  /**
   * The outermost ConstraintLayout and the value getRoot returns; keep it apart from
   * contentLayout, constraintBottom and constraintSide, which share its type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameMiddle;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final View dividerView;

  /**
   * A nested binding rather than a view: its own getRoot gives the toolbar's ConstraintLayout, and
   * its fields give the toolbar's icons, tool layouts and labels.
   */
  @NonNull
  public final MainToolbarBinding toolbarBinding;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final FrameLayout frameOverlay;

  @NonNull
  public final FrameLayout frameTool;

  @NonNull
  public final FrameLayout frameExtra;

  /**
   * One of three SlideBottomPanel fields, with slidePanelSecond and slidePanelThird; all three
   * share a type, so only the field name tells them apart.
   */
  @NonNull
  public final SlideBottomPanel slidePanelMain;

  @NonNull
  public final ImagePasteOptView imagePasteOpt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView overlayImage;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LayerCustomView layerCustomView;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final LinearLayoutCompat toolsContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final PasteImageView pasteImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintSide;

  @NonNull
  public final SlideBottomPanel slidePanelSecond;

  @NonNull
  public final TextEditView textEditView;

  @NonNull
  public final SlideBottomPanel slidePanelThird;

  @NonNull
  public final FontTextView titleText;

  /**
   * Typed as plain View, like dividerView, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Eight parameters are FrameLayout, five are ImageView, four are ConstraintLayout and three are
   * SlideBottomPanel. Swapping two arguments of the same type still compiles and silently wires
   * the wrong view to a field, so match each argument to its position. For example, rootView must
   * come first and contentLayout second.
   */
  public EditorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout linearContainer,
      @NonNull FrameLayout frameTop, @NonNull FrameLayout frameMiddle,
      @NonNull FrameLayout frameBottom, @NonNull View dividerView,
      @NonNull MainToolbarBinding toolbarBinding, @NonNull AppCompatEditText editText,
      @NonNull FrameLayout frameLeft, @NonNull FrameLayout frameRight,
      @NonNull FrameLayout frameOverlay, @NonNull FrameLayout frameTool,
      @NonNull FrameLayout frameExtra, @NonNull SlideBottomPanel slidePanelMain,
      @NonNull ImagePasteOptView imagePasteOpt, @NonNull ImageView imageView,
      @NonNull AppCompatImageView overlayImage, @NonNull ImageView imageTop,
      @NonNull ImageView imageStart, @NonNull ImageView imageEnd, @NonNull ImageView imageClose,
      @NonNull LayerCustomView layerCustomView, @NonNull RelativeLayout relativeTop,
      @NonNull LinearLayoutCompat toolsContainer, @NonNull LottieAnimationView lottieView,
      @NonNull PasteImageView pasteImageView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeBottom, @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintSide, @NonNull SlideBottomPanel slidePanelSecond,
      @NonNull TextEditView textEditView, @NonNull SlideBottomPanel slidePanelThird,
      @NonNull FontTextView titleText, @NonNull View dividerTwo,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.linearContainer = linearContainer;
    this.frameTop = frameTop;
    this.frameMiddle = frameMiddle;
    this.frameBottom = frameBottom;
    this.dividerView = dividerView;
    this.toolbarBinding = toolbarBinding;
    this.editText = editText;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.frameOverlay = frameOverlay;
    this.frameTool = frameTool;
    this.frameExtra = frameExtra;
    this.slidePanelMain = slidePanelMain;
    this.imagePasteOpt = imagePasteOpt;
    this.imageView = imageView;
    this.overlayImage = overlayImage;
    this.imageTop = imageTop;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.imageClose = imageClose;
    this.layerCustomView = layerCustomView;
    this.relativeTop = relativeTop;
    this.toolsContainer = toolsContainer;
    this.lottieView = lottieView;
    this.pasteImageView = pasteImageView;
    this.recyclerView = recyclerView;
    this.relativeBottom = relativeBottom;
    this.constraintBottom = constraintBottom;
    this.constraintSide = constraintSide;
    this.slidePanelSecond = slidePanelSecond;
    this.textEditView = textEditView;
    this.slidePanelThird = slidePanelThird;
    this.titleText = titleText;
    this.dividerTwo = dividerTwo;
    this.viewPager = viewPager;
  }

  /**
   * Returns rootView, not contentLayout, widened to View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
