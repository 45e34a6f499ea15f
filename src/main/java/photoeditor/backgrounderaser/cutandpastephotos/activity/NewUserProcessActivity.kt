package photoeditor.backgrounderaser.cutandpastephotos.activity

import app.adapter.TabFragmentAdapter
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityNewUserProcessBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel

/** The onboarding guide: one GuideFragment page per step. */
class NewUserProcessActivity : BaseVBActivity<ActivityNewUserProcessBinding, NoViewModel>() {
    /** The guide pages. */
    val pagerAdapter: Lazy<TabFragmentAdapter> = lazy { TabFragmentAdapter(supportFragmentManager, lifecycle) }
}
