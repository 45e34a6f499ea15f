/*
 * Binds a layout rooted in a RelativeLayout, not a ConstraintLayout, with two FrameLayouts, an
 * ImageView, a TabLayout and a ViewPager2, all final and set by the constructor; getRoot returns
 * the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final ImageView image;

  /**
   * The tabs and the pager are only held side by side; this class neither links them to each other
   * nor sets an adapter.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  public TabPagerBinding2(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame1,
      @NonNull FrameLayout frame2, @NonNull ImageView image, @NonNull TabLayout tabs,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.image = image;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
