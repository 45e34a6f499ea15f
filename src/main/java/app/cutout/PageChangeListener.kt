package app.cutout

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.ads.callbacks.ConfigUtils
import app.ads.callbacks.setViewInvisible
import app.datastore.SettingsStore
import photoeditor.backgrounderaser.cutandpastephotos.R

class PageChangeListener(private val fragment: ImageChooseFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> fragment.binding.scrollView.fullScroll(View.FOCUS_LEFT)
            2 -> fragment.binding.scrollView.fullScroll(View.FOCUS_RIGHT)
        }

        if (position == 1) {
            SettingsStore.put(SettingsStore.Keys.SECOND_TAB_VISITED, true)
            fragment.binding.tipView.setViewInvisible(true)
            fragment.binding.imageView.setImageResource(R.drawable.ic_pro_notice)
        }

        fragment.binding.underline0.setViewInvisible(position != 0)
        fragment.binding.underline1.setViewInvisible(position != 1)
        fragment.binding.underline2.setViewInvisible(position != 2)

        fragment.binding.tab0Text.setTextColor(
            ConfigUtils.getAppContext().resources.getColor(
                if (position == 0) {
                    R.color.orange
                } else {
                    R.color.darkGray
                }, null
            )
        )
        fragment.binding.tab1Text.setTextColor(
            ConfigUtils.getAppContext().resources.getColor(
                if (position == 1) {
                    R.color.orange
                } else {
                    R.color.darkGray
                }, null
            )
        )
        fragment.binding.tab2Text.setTextColor(
            ConfigUtils.getAppContext().resources.getColor(
                if (position == 2) {
                    R.color.orange
                } else {
                    R.color.darkGray
                }, null
            )
        )
        fragment.clearSearchFocus()
    }

}
