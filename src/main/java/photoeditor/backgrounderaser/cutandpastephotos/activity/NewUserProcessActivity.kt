/*
 * Runs the onboarding guide as a pager of two GuideFragment tabs, then hands over to Home. The
 * lazily built adapter gets both tabs before it is attached to the pager.
 * NewUserPageChangeListener follows the page changes. The next and start buttons decide when the
 * guide ends, and both end it through Checks.goToHome.
 */
package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.os.Bundle
import app.adapter.TabFragmentAdapter
import app.cutout.GuideFragment
import app.listeners.NewUserPageChangeListener
import app.navigation.Checks
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityNewUserProcessBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel

/** The onboarding guide: one GuideFragment page per step. */
class NewUserProcessActivity : BaseVBActivity<ActivityNewUserProcessBinding, NoViewModel>() {
    /** The guide pages. */
    val pagerAdapter: Lazy<TabFragmentAdapter> = lazy { TabFragmentAdapter(supportFragmentManager, lifecycle) }

    /** Two guide pages; next turns the page, start (or next on the last page) goes Home. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagerAdapter.value.addTab(GuideFragment::class.java, "guide0", null)
        pagerAdapter.value.addTab(GuideFragment::class.java, "guide1", null)
        vb.pager.adapter = pagerAdapter.value
        vb.pager.registerOnPageChangeCallback(NewUserPageChangeListener(this))
        vb.ivNext.setOnClickListener {
            // With two tabs, itemCount - 1 is 1. Next on page 0 turns to page 1, and next on page
            // 1 goes Home, as start does on any page.
            if (vb.pager.currentItem < pagerAdapter.value.itemCount - 1) vb.pager.currentItem += 1 else Checks.goToHome(this)
        }
        vb.ivStart.setOnClickListener { Checks.goToHome(this) }
    }
}
