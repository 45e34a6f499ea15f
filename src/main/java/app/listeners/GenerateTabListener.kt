package app.listeners

import androidx.core.content.ContextCompat
import app.bean.AnalyticsEvent
import app.cutout.FaceSwapFragment
import app.analytics.logEvent
import app.util2.AppUtils
import com.google.android.material.tabs.TabLayout
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView

class GenerateTabListener (private val activity: GenerateActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(p0: TabLayout.Tab?) {
        val textView = p0?.customView?.findViewById<FontTextView>(R.id.text)

        textView?.setTextColor(ContextCompat.getColor(activity, R.color.white_80))
        textView?.setTypefaceName(AppUtils.decodeText("", ""))

        activity.updateSelectState(false)
        // Style page views are only logged once the user has switched tabs.
        if (activity.styleGroups.isNotEmpty() && activity.tabSwitched) {
            val itemTitle: String =
                activity.styleGroups[p0?.position ?: 0].styleNames[AppUtils.decodeText("", "")] ?: ""
            logEvent(
                AnalyticsEvent.ResultStylePV,
                itemTitle
            )
        }
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {
        activity .tabSwitched = true
        val textView = p0?.customView?.findViewById<FontTextView>(R.id.text)
        textView?.setTextColor(ContextCompat.getColor(activity, R.color.white_40))
        textView?.setTypefaceName(AppUtils.decodeText("", ""))
        val myFragment = activity.supportFragmentManager.findFragmentByTag(
            AppUtils.decodeText("", "") + activity.getPagerAdapter()
                .getItemId(p0?.position ?: 0)
        )
        if (myFragment is FaceSwapFragment) {
            myFragment.selectModel(null, ArrayList())
        }
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {
    }
}
