/*
 * Holds typed references to the views of one screen layout whose top view is a ConstraintLayout:
 * three FrameLayouts, six FontTextViews, six LottieAnimationViews, a check box, an inner
 * ConstraintLayout, an icon, two LinearLayouts, a ViewFlipper and a BannerViewPager. A caller
 * finds each view and passes all twenty-three to the constructor at once. The fields are final, so
 * the set never changes afterwards, and getRoot hands the top view back through the ViewBinding
 * interface.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zhpan.bannerview.BannerViewPager;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class BannerScreenBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns this field, typed up to View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FontTextView title1;

  @NonNull
  public final LottieAnimationView animation1;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A second ConstraintLayout kept apart from rootView; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final LottieAnimationView animation2;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LottieAnimationView animation3;

  @NonNull
  public final LottieAnimationView animation4;

  @NonNull
  public final LottieAnimationView animation5;

  @NonNull
  public final LottieAnimationView animation6;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final FontTextView label1;

  @NonNull
  public final FontTextView label2;

  @NonNull
  public final FontTextView label3;

  @NonNull
  public final FontTextView label4;

  @NonNull
  public final FontTextView label5;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final BannerViewPager bannerPager;

  public BannerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame1,
      @NonNull FontTextView title1, @NonNull LottieAnimationView animation1,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout container, @NonNull FrameLayout frame2,
      @NonNull LottieAnimationView animation2, @NonNull AppCompatImageView icon,
      @NonNull LottieAnimationView animation3, @NonNull LottieAnimationView animation4,
      @NonNull LottieAnimationView animation5, @NonNull LottieAnimationView animation6,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull FrameLayout frame3,
      @NonNull FontTextView label1, @NonNull FontTextView label2, @NonNull FontTextView label3,
      @NonNull FontTextView label4, @NonNull FontTextView label5, @NonNull ViewFlipper flipper,
      @NonNull BannerViewPager bannerPager) {
    // Every field is final, so this constructor is the only place each reference can be set.
    this.rootView = rootView;
    this.frame1 = frame1;
    this.title1 = title1;
    this.animation1 = animation1;
    this.checkBox = checkBox;
    this.container = container;
    this.frame2 = frame2;
    this.animation2 = animation2;
    this.icon = icon;
    this.animation3 = animation3;
    this.animation4 = animation4;
    this.animation5 = animation5;
    this.animation6 = animation6;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.frame3 = frame3;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.flipper = flipper;
    this.bannerPager = bannerPager;
  }

  /**
   * Returns the stored root unchanged, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
