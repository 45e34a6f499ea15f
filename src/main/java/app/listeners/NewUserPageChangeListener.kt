package app.listeners

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.adapter.TabFragmentAdapter
import app.binding.LottieViewBinding
import app.cutout.GuideFragment
import com.airbnb.lottie.LottieAnimationView
import photoeditor.backgrounderaser.cutandpastephotos.activity.NewUserProcessActivity

class NewUserPageChangeListener(private val activity: NewUserProcessActivity) :
    ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val parmsTop =
                activity.vb.dividerTop.layoutParams
            val parmsBott =
                activity.vb.dividerBottom.layoutParams
            if (position == 0) {
                parmsTop.width =
                    activity.resources.getDimension(2131165731).toInt()
                parmsBott.width =
                    activity.resources.getDimension(2131165782).toInt()
                activity.vb.dividerTop
                    .setBackgroundResource(2131231535)
                activity.vb.dividerBottom
                    .setBackgroundResource(2131231536)
            } else {
                parmsTop.width =
                    activity.resources.getDimension(2131165782).toInt()
                parmsBott.width =
                    activity.resources.getDimension(2131165731).toInt()
                activity.vb.dividerBottom
                    .setBackgroundResource(2131231535)
                activity.vb.dividerTop
                    .setBackgroundResource(2131231536)
            }
            activity.vb.dividerTop.layoutParams = parmsTop
            activity.vb.dividerBottom.layoutParams = parmsBott
            if (position == 0) {
                activity.vb.subtitle.text =
                    activity.getString(2131820995)
            } else {
                activity.vb.subtitle.text =
                    activity.getString(2131820996)
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            val pageFragment: Fragment? =
                activity.supportFragmentManager
                    .findFragmentByTag(app.util2.AppUtils.decodeText("", "") + (activity.pagerAdapter.value as TabFragmentAdapter).getItemId(
                        activity.vb.pager.currentItem
                    ))
            if (pageFragment is GuideFragment) {
                pageFragment.stopAnimation(false)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_IDLE) {

                val pageFragment: Fragment? =
                    activity.supportFragmentManager.findFragmentByTag(
                        app.util2.AppUtils.decodeText("", "") + (activity.pagerAdapter.value as TabFragmentAdapter).getItemId(
                            activity.vb.pager.currentItem
                        )
                    )
                if (pageFragment is GuideFragment) {
                    val option = pageFragment.binding as LottieViewBinding
                    option.lottieView.playAnimation()
                }
            }
        }
    }
