/*
 * Keeps typed, final references to the views of a panel layout: three FrameLayouts, a nested
 * ConstraintLayout, two ImageViews, a Lottie animation, a CircleAnglesImageView avatar, a
 * LinearLayoutCompat menu, a LinearLayout, a RecyclerView, four FontTextViews, a ViewFlipper and
 * three plain Views. All twenty arrive through the constructor, which stores them unchanged.
 * getRoot returns the outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class ProgressPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame1;

  /**
   * A ConstraintLayout distinct from rootView; getRoot does not return it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final CircleAnglesImageView avatar;

  @NonNull
  public final LinearLayoutCompat menu;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView label1;

  @NonNull
  public final FontTextView label2;

  /**
   * The flipper is only stored; no children are added and no flipping is started here.
   */
  @NonNull
  public final ViewFlipper flipper;

  /**
   * view1 to view3 are plain View references, so only base View methods reach them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Stores twenty arguments with no checks. The same-typed groups (frame1 to frame3; image1 and
   * image2; title, subtitle, label1 and label2; view1 to view3) can be swapped without a compile
   * error, so keep the call in field order.
   */
  public ProgressPanelBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame1,
      @NonNull ConstraintLayout container, @NonNull FrameLayout frame2, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull LottieAnimationView animation,
      @NonNull CircleAnglesImageView avatar, @NonNull LinearLayoutCompat menu,
      @NonNull LinearLayout linearLayout, @NonNull FrameLayout frame3, @NonNull RecyclerView list,
      @NonNull FontTextView title, @NonNull FontTextView subtitle, @NonNull FontTextView label1,
      @NonNull FontTextView label2, @NonNull ViewFlipper flipper, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.container = container;
    this.frame2 = frame2;
    this.image1 = image1;
    this.image2 = image2;
    this.animation = animation;
    this.avatar = avatar;
    this.menu = menu;
    this.linearLayout = linearLayout;
    this.frame3 = frame3;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
    this.label1 = label1;
    this.label2 = label2;
    this.flipper = flipper;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns rootView, the same instance on every call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
