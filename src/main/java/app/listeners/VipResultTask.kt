package app.listeners

import android.content.Intent
import app.bean.AnalyticsEvent
import app.datastore.SettingsStore
import app.toast.ToastUtils
import app.util2.AppUtils
import app.analytics.EventLogger
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity

class VipResultTask(


    private val isSuccess: Boolean,


    private val vipActivity: VipIntroduceActivity


) : Runnable {


    override fun run() {


        if (isSuccess) {


            if (vipActivity.showResultToast) {


                ToastUtils.show(vipActivity.getString(2131821056))


            }


            SettingsStore.setValue(SettingsStore.Keys.proKey, true)


            EventLogger.logEvent(AnalyticsEvent.Pro_Success, AppUtils.decodeText("", ""))


            if (vipActivity.getSource() == AppUtils.decodeText("", "") || vipActivity.getSource() == AppUtils.decodeText("", "") || vipActivity.getSource() == AppUtils.decodeText("", "") || vipActivity.getSource() == AppUtils.decodeText("", "") || vipActivity.getSource() == AppUtils.decodeText("", "")) {


                vipActivity.startActivity(Intent(vipActivity, MainActivity::class.java))


            }


            vipActivity.finish()


        } else {


            if (vipActivity.showResultToast) {


                ToastUtils.show(vipActivity.getString(2131821033))


            }


            SettingsStore.updateExpiry(false)


        }


        vipActivity.showResultToast = false


    }


}
