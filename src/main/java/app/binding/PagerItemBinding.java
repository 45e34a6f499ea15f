/*
 * Binds a ConstraintLayout root with title and subtitle FontTextViews, an AppCompatImageView icon,
 * two plain divider Views and a ViewPager2, stored once by the constructor; getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;

public final class PagerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView subtitle;

  /**
   * Both dividers are typed as View, so only base View methods are available on them without a
   * cast, and swapping them in the constructor still compiles.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * The pager is held without an adapter; a caller must set one before it shows any pages.
   */
  @NonNull
  public final ViewPager2 pager;

  public PagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView title,
      @NonNull AppCompatImageView icon, @NonNull FontTextView subtitle, @NonNull View dividerTop,
      @NonNull View dividerBottom, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
