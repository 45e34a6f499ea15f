package app.cutout

import android.content.Intent
import android.view.View
import app.ads.callbacks.startFragmentActivityWithTransition
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import app.bean.FaceSwapModelData
import app.datastore.SettingsStore
import app.util2.AppUtils.decodeText
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import ui.adapters.ItemEventListener

class ResultItemClickListener(private val presenter: FaceSwapFragment, private val adapter: ImageItemAdapter) : ItemEventListener<Any> {
    override fun onItemClick(view: View, position: Int, data: Any) {
        val item = data as FaceSwapModelData
        if (presenter.title == decodeText("", "")) {
            if (item.isVip)
            {
                MyApp.appContext
                EventLogger.log(AnalyticsEvent.ResultPageClick, decodeText("", "")+(position+1))
            }else {
                MyApp.appContext
                EventLogger.log(AnalyticsEvent.ResultPageClick, decodeText("", "")+(position+1))
            }
        }else {
            if (item.isVip) {
                MyApp.appContext
                EventLogger.log(AnalyticsEvent.ResultPageClick, decodeText("", "")+item.groupName+(position+1))
            } else {
                MyApp.appContext
                EventLogger.log(AnalyticsEvent.ResultPageClick, ""+item.groupName+(position+1))
            }
        }
        MyApp.appContext
        EventLogger.log(AnalyticsEvent.ResultPageClick, item.groupName)
        if (item.isVip) {
            if (!SettingsStore.initDefaults()) {
                val intent = Intent(presenter.host, VipIntroduceActivity::class.java)
                intent.putExtra(decodeText("", ""), if (item.isBelongToHotGroup) decodeText("", "") + item.hotIndex else decodeText("", "") + item.groupName + (item.sortIndex + 1))
                presenter.startFragmentActivityWithTransition(intent)
                return
            }
        }
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        val host = presenter.host
        if (host is GenerateActivity) {
            host.selectModel(item, true, true, false)
        }
    }

    override fun onItemEvent(view: View, position: Int, data: Any, key: String) {
        super.onItemEvent(view, position, data, key)
    }
}
