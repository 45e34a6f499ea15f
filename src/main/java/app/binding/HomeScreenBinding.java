/*
 * Holds the home screen's views as 34 final public fields: an AppBarLayout, a ClickBannerView, a
 * TimeCountDownView, a ViewPager2, and many ImageView, FontTextView and layout containers. The
 * constructor receives each reference in field order and stores it unchanged, with no lookup or
 * checking, so whoever builds the object decides which view lands in which field. getRoot exposes
 * the outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import photoeditor.backgrounderaser.cutandpastephotos.widget.ClickBannerView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.TimeCountDownView;

import S1.ViewBinding;

public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as the app's ClickBannerView rather than a plain View, so its own methods are callable
   * without a cast.
   */
  @NonNull
  public final ClickBannerView bannerView;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final RelativeLayout relativeA;

  @NonNull
  public final RelativeLayout relativeB;

  @NonNull
  public final TimeCountDownView countDownView;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ConstraintLayout constraintB;

  @NonNull
  public final FrameLayout frameB;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final ImageView imageD;

  @NonNull
  public final ImageView imageE;

  @NonNull
  public final ImageView imageF;

  @NonNull
  public final ImageView imageG;

  @NonNull
  public final ImageView imageH;

  @NonNull
  public final ImageView imageI;

  /**
   * A LinearLayoutCompat, a different type from the ConstraintLayout root of MainToolbarBinding;
   * the two are not interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final ConstraintLayout constraintC;

  @NonNull
  public final ConstraintLayout constraintD;

  @NonNull
  public final RelativeLayout relativeC;

  @NonNull
  public final RelativeLayout relativeD;

  @NonNull
  public final ConstraintLayout constraintE;

  @NonNull
  public final FontTextView textA;

  @NonNull
  public final FontTextView textB;

  @NonNull
  public final FontTextView textC;

  @NonNull
  public final FontTextView textD;

  @NonNull
  public final FontTextView textE;

  @NonNull
  public final FontTextView textF;

  @NonNull
  public final FontTextView textG;

  /**
   * viewA, viewB and viewC are typed only as View, so callers get no widget-specific methods from
   * them without a cast.
   */
  @NonNull
  public final View viewA;

  @NonNull
  public final View viewB;

  @NonNull
  public final View viewC;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The parameters include eight ImageView, seven FontTextView, five ConstraintLayout (rootView
   * among them), four RelativeLayout, three View and two FrameLayout. A reordered argument
   * therefore still compiles and quietly binds the wrong view. Pass them in the declared order;
   * for example, imageA comes right after countDownView and before constraintB.
   */
  public HomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ClickBannerView bannerView, @NonNull FrameLayout frameTop,
      @NonNull RelativeLayout relativeA, @NonNull RelativeLayout relativeB,
      @NonNull TimeCountDownView countDownView, @NonNull ImageView imageA,
      @NonNull ConstraintLayout constraintB, @NonNull FrameLayout frameB, @NonNull ImageView imageC,
      @NonNull ImageView imageD, @NonNull ImageView imageE, @NonNull ImageView imageF,
      @NonNull ImageView imageG, @NonNull ImageView imageH, @NonNull ImageView imageI,
      @NonNull LinearLayoutCompat toolbarLayout, @NonNull ConstraintLayout constraintC,
      @NonNull ConstraintLayout constraintD, @NonNull RelativeLayout relativeC,
      @NonNull RelativeLayout relativeD, @NonNull ConstraintLayout constraintE,
      @NonNull FontTextView textA, @NonNull FontTextView textB, @NonNull FontTextView textC,
      @NonNull FontTextView textD, @NonNull FontTextView textE, @NonNull FontTextView textF,
      @NonNull FontTextView textG, @NonNull View viewA, @NonNull View viewB, @NonNull View viewC,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerView = bannerView;
    this.frameTop = frameTop;
    this.relativeA = relativeA;
    this.relativeB = relativeB;
    this.countDownView = countDownView;
    this.imageA = imageA;
    this.constraintB = constraintB;
    this.frameB = frameB;
    this.imageC = imageC;
    this.imageD = imageD;
    this.imageE = imageE;
    this.imageF = imageF;
    this.imageG = imageG;
    this.imageH = imageH;
    this.imageI = imageI;
    this.toolbarLayout = toolbarLayout;
    this.constraintC = constraintC;
    this.constraintD = constraintD;
    this.relativeC = relativeC;
    this.relativeD = relativeD;
    this.constraintE = constraintE;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.viewA = viewA;
    this.viewB = viewB;
    this.viewC = viewC;
    this.pager = pager;
  }

  /**
   * Returns rootView, not constraintB through constraintE, which share its ConstraintLayout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
