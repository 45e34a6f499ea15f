package app.pager

import androidx.viewpager.widget.ViewPager
import indicator.IndicatorOptions

interface PagerIndicatorListener : ViewPager.j_2 {
    fun onReady()

    fun setIndicatorOptions(options: IndicatorOptions?)
}
