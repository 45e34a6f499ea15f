package app.listeners

import android.content.Intent
import app.ads.callbacks.startActivityWithTransition
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity

internal suspend fun vipRedirect(activity: SettingActivity, position: Int) {
    kotlinx.coroutines.delay(200)
    val vipIntent = Intent(activity, VipIntroduceActivity::class.java)
    vipIntent.putExtra(app.util2.AppUtils.decodeText("", ""), app.util2.AppUtils.decodeText("", ""))
    activity.startActivityWithTransition(vipIntent)
    kotlinx.coroutines.delay(200)
    activity.settingsAdapter?.checked = false
    activity.settingsAdapter?.notifyItemChanged(position)
}
