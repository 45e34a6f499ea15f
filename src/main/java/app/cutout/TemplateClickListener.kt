package app.cutout

import android.content.Intent
import android.view.View
import app.ads.callbacks.startFragmentActivityWithTransition
import app.base.BaseActivity
import app.bean.AnalyticsEvent
import app.bean.TemplateModel
import app.datastore.SettingsStore
import app.analytics.EventLogger
import app.util2.AppUtils
import app.viewmodel.TemplateVM
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import ui.adapters.ItemEventListener

class TemplateClickListener(private val owner: ColorListFragment) : ItemEventListener<TemplateModel> {

    override fun onItemClick(view: View, position: Int, data: TemplateModel) {
        owner.host
        EventLogger.logEvent(AnalyticsEvent.TemplateClick, data.styleName)
        if (data.activeType != 0) {
            val isPremium = SettingsStore.initDefaults()
            if (!isPremium) {
                val intent = Intent(owner.appContext, VipIntroduceActivity::class.java)
                intent.putExtra(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))
                owner.startFragmentActivityWithTransition(intent)
                return
            }
        }
        owner.selectedBean = data
        if (owner.host is BaseActivity) {
            val vm = owner.viewModel as TemplateVM
            vm.startFunction(owner.host as BaseActivity, AppUtils.decodeText("", ""))
        }
    }
}
