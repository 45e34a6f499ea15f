/*
 * Sets the indicator drawable's left, right and alpha for a given progress from the RectF that a
 * returns for one tab, keeping the drawable's current top and bottom.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

import motion.Interpolations;

// 渐隐渐现式标签指示器
public final class TabFadeInterpolator extends a_2 {

  @Override
  public final void b(TabLayout tabLayout, View startTab, View endTab, float progress, @NonNull Drawable indicator) {
    // 前半段停在起始标签并淡出，后半段移到结束标签并淡入
    final View currentTab = (progress < 0.5F) ? startTab : endTab;
    // At progress exactly 0.5 the end tab is already used, because the check is strictly less
    // than.
    RectF bounds = a(tabLayout, currentTab);
    final float alpha = (progress < 0.5F) ? Interpolations.lerpBetween(1, 0, 0, 0.5F, progress) : Interpolations.lerpBetween(0, 1,0.5F, 1, progress);
    indicator.setBounds((int) bounds.left, indicator.getBounds().top, (int) bounds.right, indicator.getBounds().bottom);
    // Alpha is scaled to the 0 to 255 range of Drawable.setAlpha and truncated by the int cast, so
    // 1.0 gives 255.
    indicator.setAlpha((int) (alpha * 255F));
  }
}
