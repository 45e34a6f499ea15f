package app.listeners

import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import subscription.ProManager
import subscription.ProStateListener

internal class PurchaseCallback(


    private val activity: VipIntroduceActivity,


    private val purchaseManager: ProManager


) : ProStateListener {


    override fun notifyStatus(success: Boolean) {


        activity.runOnUiThread(VipResultTask(success, activity))


    }


    override fun notifyResult(success: Boolean) {


        activity.runOnUiThread(PurchaseUiTask(success, purchaseManager, activity))


    }


}
