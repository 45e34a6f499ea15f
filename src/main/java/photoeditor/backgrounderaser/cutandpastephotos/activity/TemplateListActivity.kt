package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.os.Bundle
import app.adapter.TabFragmentAdapter
import app.dispatch2.FunctionDispatcher
import app.dispatch2.ResultRouter
import app.listeners.MultiActivityCallback
import app.listeners.TemplateKeyListener
import app.listeners.TemplateTabListener
import app.bean.TemplateModelBean
import app.util2.AppUtils
import app.viewmodel.TemplateVM
import com.google.android.material.tabs.TabLayoutMediator
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityTemplateListBinding

/** The templates: one ColorListFragment tab per style of template_model_data.json. */
class TemplateListActivity : BaseVBActivity<ActivityTemplateListBinding, TemplateVM>() {
    /** The styles and their templates, once read. */
    var templateModel: TemplateModelBean? = null

    /** The same as templateModel. */
    var model: TemplateModelBean?
        get() = templateModel
        set(value) {
            templateModel = value
        }

    val pagerAdapter: Lazy<TabFragmentAdapter> = lazy { TabFragmentAdapter(supportFragmentManager, lifecycle) }

    var tabMediator: TabLayoutMediator? = null

    /** The style the screen was opened for. */
    val selectedTitle: String by lazy { intent.getStringExtra(AppUtils.decodeText("", "")) ?: "" }

    /** The tab shown, the one of selectedTitle once the styles are read. */
    var selectedIndex = 0

    /** A photo to put in the template in place of its own. */
    val replaceImgPath: Lazy<String> = lazy { intent.getStringExtra(AppUtils.decodeText("", "")) ?: "" }

    /** Where the screen was opened from, passed on to the editor. */
    val sourceName: Lazy<String> = lazy { intent.getStringExtra(AppUtils.decodeText("", "")) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a Home section's header passes the section's place, which is its style's (ViewActionHandler); a screen made
        // again keeps the tab picked since
        selectedIndex = savedInstanceState?.getInt("tab") ?: intent.getIntExtra(AppUtils.decodeText("", ""), 0)
        vb.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        vb.vpTemplate.adapter = pagerAdapter.value
        vb.tabTemplate.addOnTabSelectedListener(TemplateTabListener(this))
        vm.templateList.observe(this) { FunctionDispatcher(this, 4)(it) }
        // a template's click asks for the media permission; then its package opens, downloaded first if need be
        vm.messageLiveData.observe(this) { ResultRouter(this, 4)(it) }
        vm.templateItems.observe(this) { MultiActivityCallback(this, 2)(it) }
        // the loading dialog until the styles are read (FunctionDispatcher 4 hides it); back closes the screen
        showDialogLoading(TemplateKeyListener(this), false)
        vm.getTemplateData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // before the styles are read the pager has no tab yet: the one asked for stays
        outState.putInt("tab", if (vb.tabTemplate.tabCount == 0) selectedIndex else vb.vpTemplate.currentItem)
    }
}
