package app.pager

import androidx.viewpager2.widget.ViewPager2

/**
 * Forwards ViewPager2's page-change callbacks to a [EditableItem].
 */
class PageChangeForwarder(@JvmField val owner: EditableItem) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        owner.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    override fun onPageSelected(position: Int) {
        owner.onPageSelected(position);
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Scroll state changes are not forwarded.
    }
}
