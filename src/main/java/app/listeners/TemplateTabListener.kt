package app.listeners

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView

class TemplateTabListener (private val activity: TemplateListActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val textView = tab?.customView?.findViewById<FontTextView>(R.id.text)
        val view = tab?.customView?.findViewById<View>(R.id.line)
        textView?.setTextColor(ContextCompat.getColor(activity, R.color.white))
        textView?.setTypefaceName(AppUtils.decodeText("", ""))
        view?.setBackgroundResource(R.drawable.tab_text_bg)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val textView = tab?.customView?.findViewById<FontTextView>(R.id.text)
        val view = tab?.customView?.findViewById<View>(R.id.line)
        textView?.setTextColor(ContextCompat.getColor(activity, R.color.white_40))
        textView?.setTypefaceName(AppUtils.decodeText("", ""))

        view?.setBackgroundResource(0)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
