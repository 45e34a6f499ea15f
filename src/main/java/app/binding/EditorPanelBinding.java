/*
 * Gives code typed, final handles on every view of an editing panel layout: a nested
 * ConstraintLayout, an ImageView and two AppCompatImageView icons, eight LinearLayoutCompat menus,
 * six RadioButtons, two RecyclerViews, four RelativeLayout panels, a SeekBarWithText and a plain
 * divider View. All twenty-seven references arrive together through the constructor and never
 * change. getRoot returns the outer ConstraintLayout so the panel can be placed through the
 * ViewBinding interface.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.widget.SeekBarWithText;

public final class EditorPanelBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot; container below is a different ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * The eight LinearLayoutCompat fields from here to effectMenu share one type, so only the
   * constructor's argument order ties each field to its view.
   */
  @NonNull
  public final LinearLayoutCompat toolbarMenu;

  @NonNull
  public final LinearLayoutCompat colorMenu;

  @NonNull
  public final LinearLayoutCompat shapeMenu;

  @NonNull
  public final LinearLayoutCompat fontMenu;

  @NonNull
  public final LinearLayoutCompat stickerMenu;

  @NonNull
  public final LinearLayoutCompat textMenu;

  @NonNull
  public final LinearLayoutCompat filterMenu;

  @NonNull
  public final LinearLayoutCompat effectMenu;

  /**
   * Six RadioButton fields follow; this class only holds them and does not group them or set any
   * checked state.
   */
  @NonNull
  public final RadioButton radioOption;

  @NonNull
  public final RadioButton colorOption;

  @NonNull
  public final RadioButton fontOption;

  @NonNull
  public final RadioButton sizeOption;

  @NonNull
  public final RadioButton opacityOption;

  @NonNull
  public final RadioButton spaceOption;

  /**
   * mainList and thumbList are separate RecyclerViews; no adapter or layout manager is set here,
   * so neither shows items until a caller attaches those.
   */
  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final RecyclerView thumbList;

  @NonNull
  public final RelativeLayout headerPanel;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final RelativeLayout tabPanel;

  @NonNull
  public final RelativeLayout overlayPanel;

  @NonNull
  public final SeekBarWithText seekBar;

  /**
   * Typed as plain View, so only base View methods are reachable on the divider without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Copies the twenty-seven arguments into fields with no null check. Mixing up same-typed
   * arguments, such as colorMenu and fontMenu or sizeOption and opacityOption, compiles silently
   * and sends later calls to the wrong view.
   */
  public EditorPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView logoImage, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatImageView closeIcon, @NonNull LinearLayoutCompat toolbarMenu,
      @NonNull LinearLayoutCompat colorMenu, @NonNull LinearLayoutCompat shapeMenu,
      @NonNull LinearLayoutCompat fontMenu, @NonNull LinearLayoutCompat stickerMenu,
      @NonNull LinearLayoutCompat textMenu, @NonNull LinearLayoutCompat filterMenu,
      @NonNull LinearLayoutCompat effectMenu, @NonNull RadioButton radioOption,
      @NonNull RadioButton colorOption, @NonNull RadioButton fontOption,
      @NonNull RadioButton sizeOption, @NonNull RadioButton opacityOption,
      @NonNull RadioButton spaceOption, @NonNull RecyclerView mainList,
      @NonNull RecyclerView thumbList, @NonNull RelativeLayout headerPanel,
      @NonNull RelativeLayout bottomPanel, @NonNull RelativeLayout tabPanel,
      @NonNull RelativeLayout overlayPanel, @NonNull SeekBarWithText seekBar,
      @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.logoImage = logoImage;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.toolbarMenu = toolbarMenu;
    this.colorMenu = colorMenu;
    this.shapeMenu = shapeMenu;
    this.fontMenu = fontMenu;
    this.stickerMenu = stickerMenu;
    this.textMenu = textMenu;
    this.filterMenu = filterMenu;
    this.effectMenu = effectMenu;
    this.radioOption = radioOption;
    this.colorOption = colorOption;
    this.fontOption = fontOption;
    this.sizeOption = sizeOption;
    this.opacityOption = opacityOption;
    this.spaceOption = spaceOption;
    this.mainList = mainList;
    this.thumbList = thumbList;
    this.headerPanel = headerPanel;
    this.bottomPanel = bottomPanel;
    this.tabPanel = tabPanel;
    this.overlayPanel = overlayPanel;
    this.seekBar = seekBar;
    this.divider = divider;
  }

  /**
   * Returns rootView, the same object on each call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
