package photoeditor.backgrounderaser.cutandpastephotos.activity

import app.adapter.TabFragmentAdapter
import app.bean.SaleMainPageConfig
import app.viewmodel.MainViewModel
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityMainBinding

/** Home: the banners, the Cut and Add-background entries, the face-swap and template feeds. */
class MainActivity : BaseVBActivity<ActivityMainBinding, MainViewModel>() {
    /** The face-swap (0) and template (1) feeds under the tabs. */
    val pagerAdapter: Lazy<TabFragmentAdapter> = lazy { TabFragmentAdapter(supportFragmentManager, lifecycle) }

    /** The sale's home-page art, once read. */
    var saleConfig: SaleMainPageConfig? = null

    /** Shows the sale entry for saleConfig. */
    fun updateSaleEntry() {
    }

    /** The sale countdown has run out. */
    fun handleDone() {
    }
}
