package app.tabs

import app.bean.TemplateModelBean
import androidx.core.content.ContextCompat
import app.ads.callbacks.LanguageUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView

/** Names each tab of the template list after its style, in the tab view TemplateTabListener colours (as TabConfigurator does). */
class TemplateTabStrategy(private val activity: TemplateListActivity, private val model: TemplateModelBean) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = activity.layoutInflater.inflate(R.layout.tab_item_custom, null)
        val text = view.findViewById<FontTextView>(R.id.text)
        // the style's name in the app's language, as the Home sections name it (TemplateSectionAdapter)
        val locale = LanguageUtils.getCurrentLocale(activity)
        val names = model.templateModelStyleList[position].titleMap
        text.text = (if (locale.language == "zh") names[if (locale.country == "CN") "zh_CN" else "zh_TW"] else names[locale.language]) ?: names["en"]
        text.setTextColor(ContextCompat.getColor(activity, R.color.white_40))
        // only the picked tab is underlined (TemplateTabListener): one not yet picked looks as one left
        view.findViewById<android.view.View>(R.id.line).setBackgroundResource(0)
        tab.customView = view
    }
}
