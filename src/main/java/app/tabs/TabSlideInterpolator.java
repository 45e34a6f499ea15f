/*
 * Moves the indicator's left and right edges from the RectF that a returns for startTab toward the
 * one for endTab, each edge on its own curve, while keeping the drawable's current top and bottom.
 */
package app.tabs;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

import motion.Interpolations;

// 弹性滑动式标签指示器
public final class TabSlideInterpolator extends a_2 {
  @Override
  public final void b(TabLayout tabLayout, View startTab, View endTab, float progress, @NonNull Drawable indicator) {
    RectF startBounds = a(tabLayout, startTab);
    RectF endBounds = a(tabLayout, endTab);
    // 用正弦/余弦曲线把 [0-1] 的 progress 转换为左右边缘各自的插值比例
    float startEndScaleFraction;
    float endStartScaleFraction;
    // x spans 0 to pi/2 as progress goes from 0 to 1; for example, progress 0.5 gives x of about
    // 0.785, sin of about 0.707 and 1 - cos of about 0.293.
    double x = progress * Math.PI / 2.0;
    // Moving right, the left edge gets 1 - cos, which starts slowly, and the right edge gets sin,
    // which starts fast, so the indicator stretches before its trailing edge follows; moving left
    // swaps the curves.
    if (startBounds.left < endBounds.left) {
      startEndScaleFraction = (float) (1.0 - Math.cos(x));
      endStartScaleFraction = (float) Math.sin(x);
    } else {
      startEndScaleFraction = (float) Math.sin(x);
      endStartScaleFraction = (float) (1.0 - Math.cos(x));
    }

    Drawable drawable = indicator;
    // The bounds are read before setBounds, so the old top and bottom are carried over.
    Rect originalBounds = drawable.getBounds();

    drawable.setBounds(Interpolations.lerp(startEndScaleFraction, (int) startBounds.left, (int) endBounds.left),
      originalBounds.top, Interpolations.lerp(endStartScaleFraction, (int) startBounds.right, (int) endBounds.right),
      originalBounds.bottom);
  }

}
