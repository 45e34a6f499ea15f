package app.listeners

import android.view.View
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityVipIntroduceBinding as BannerScreenBinding
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import subscription.ProManager

class TrialDialogShowJob(private val activity: VipIntroduceActivity) {
    fun run() {
        if ((activity.vb as BannerScreenBinding).frame3.visibility == View.VISIBLE) {
            activity.closeTrialDialog()
            if (ProManager.instance == null) {
                synchronized(ProManager::class.java) {
                    if (ProManager.instance == null) {
                        ProManager.instance = ProManager(activity)
                    }
                }
            }
            ProManager.instance!!.launchPurchase(activity, app.util2.AppUtils.decodeText("", ""), true)
        }
    }
}
