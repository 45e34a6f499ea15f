package app.listeners

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.bean.FaceSwapModelBean
import app.ads.callbacks.LanguageUtils
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView

class TabConfigurator (private val activity: GenerateActivity, private val it: FaceSwapModelBean) :
    TabLayoutMediator.TabConfigurationStrategy {
    @SuppressLint("SetTextI18n")
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val tabViewContent = activity.layoutInflater.inflate(R.layout.tab_item_custom, null)
        val textView = tabViewContent.findViewById<FontTextView>(R.id.text)
        val titleName =
            if (it.faceSwapDataList[position].groupName == AppUtils.decodeText("", "")) {
                activity.resources.getString(2131820801)
            } else {
                ""
            }

        val language = LanguageUtils.getCurrentLocale(activity).language == AppUtils.decodeText("", "")
        val styleName = if (language ) {
            if (LanguageUtils.getCurrentLocale(activity).country == AppUtils.decodeText("", "")) {
                it.faceSwapDataList[position].styleNames[AppUtils.decodeText("", "")]
            } else {
                it.faceSwapDataList[position].styleNames[AppUtils.decodeText("", "")]
            }
        } else {
            it.faceSwapDataList[position].styleNames[LanguageUtils.getCurrentLocale(activity).language]
        }

        textView.text = "$titleName$styleName"
        textView.setTextColor(ContextCompat.getColor(activity, R.color.white_40))
        textView.setTypefaceName(AppUtils.decodeText("", ""))
        tab.customView = tabViewContent
    }
}
