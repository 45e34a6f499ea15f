package app.listeners

import app.dispatch.ActionRunnable2
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import subscription.ProManager
import subscription.ReadyListener

internal class ReadyCallback(


    private val activity: VipIntroduceActivity,


    private val purchaseManager: ProManager


) : ReadyListener {


    override fun onReady() {


        activity.runOnUiThread(ActionRunnable2(2, activity, purchaseManager))


    }


}
