package app.tabs

import app.bean.TemplateModelBean
import app.util2.AppUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity

/** Names each tab of the template list after its style. */
class TemplateTabStrategy(private val activity: TemplateListActivity, private val model: TemplateModelBean) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = model.templateModelStyleList[position].titleMap[AppUtils.decodeText("", "")]
    }
}
