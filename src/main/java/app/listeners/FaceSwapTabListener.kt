package app.listeners

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.ads.callbacks.setViewInvisible
import app.bean.AnalyticsEvent
import app.datastore.SettingsStore
import com.google.android.material.tabs.TabLayout
import app.analytics.EventLogger
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.FaceSwapActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView

class FaceSwapTabListener(
    val activity: FaceSwapActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabView: View? = tab?.customView
        val tabTextView = tabView?.findViewById<FontTextView>(R.id.yn)
        val tabLine = tabView?.findViewById<View>(R.id.selectLine)
        tabTextView?.setTextColor(ContextCompat.getColor(activity, R.color.black))
        tabTextView?.setTypefaceName(app.util2.AppUtils.decodeText("", ""))
        tabLine?.setBackgroundResource(R.drawable.face_compressed)
        val tabRemovedVip = tabView?.findViewById<ImageView>(R.id.jz)
        if (tabRemovedVip != null) {
            setViewInvisible(tabRemovedVip, true)
        }
        val selectedData = activity.faceSwapModel?.faceSwapDataList?.get(tab?.position ?: 0)
        if (selectedData != null && selectedData.isNew) {
            val groupName = activity.faceSwapModel?.faceSwapDataList?.get(tab?.position ?: 0)?.groupName ?: ""
            SettingsStore.setValue(androidx.datastore.preferences.core.booleanPreferencesKey(groupName), true)
        }
        if (activity.tabSwitched) {
            EventLogger.log(AnalyticsEvent.PV, activity.faceSwapModel?.faceSwapDataList?.get(tab?.position ?: 0)?.styleNames?.get(app.util2.AppUtils.decodeText("", "")) ?: "")
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        activity.tabSwitched = true
        val tabView: View? = tab?.customView
        val tabTextView = tabView?.findViewById<FontTextView>(R.id.yn)
        val tabLine = tabView?.findViewById<View>(R.id.selectLine)
        tabTextView?.setTextColor(ContextCompat.getColor(activity, R.color.decoration))
        tabTextView?.setTypefaceName(app.util2.AppUtils.decodeText("", ""))
        tabLine?.setBackgroundResource(0)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
