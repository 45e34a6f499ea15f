package app.listeners

import android.util.Log
import android.view.View
import app.toast.ToastUtils
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity

class SettingErrorHandler(
    private val activity: SettingActivity
) : (Throwable, String) -> Unit {
    override fun invoke(throwable: Throwable, address: String) {
        Log.e(activity.TAG, app.util2.AppUtils.decodeText("", "") + throwable.message)
        ToastUtils.show(activity.getString(R.string.fetching_failed))
        activity.binding?.toolbarLayout?.visibility = View.VISIBLE
        activity.binding?.lottieView?.visibility = View.GONE
        activity.binding?.bottomLayout?.visibility = View.GONE
    }
}
