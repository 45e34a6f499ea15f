package app.dispatch2

import android.util.Log

import app.listeners.fetchSettings
import app.lifecycle.LifecycleScopeHelper
import app.toast.ToastUtils
import app.util2.AppUtils


import org.json.JSONObject

import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity

import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class SettingResultCallback(val target: Any, val type: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        data: Any?,
        err: Any?
    ): Any? {
        when (type) {
            else -> {
                val activity = target as SettingActivity
                data as String
                err as String
                try {
                    val obj = JSONObject(data)
                    val resultValue = obj.optString(AppUtils.decodeText("", ""))
                    val detailJson = obj.optString(AppUtils.decodeText("", ""))
                    if (JSONObject(detailJson).optString(AppUtils.decodeText("", "")) == AppUtils.decodeText("", "") &&
                        resultValue == AppUtils.decodeText("", "")
                    ) {
                        val listSettingFragment = activity.settingFragment
                        if (listSettingFragment != null && listSettingFragment.isAdded()) {
                            activity.restoreBinding?.lottieView?.setVisibility(0)
                            activity.restoreBinding?.bottomLayout?.setVisibility(8)
                            activity.restoreBinding?.lottieView?.playAnimation()
                            ToastUtils.show(activity.getString(R.string.str_success_restore))

                            LifecycleScopeHelper.getScope(activity).launch {
                                activity.fetchSettings()
                            }
                        }
                    } else {
                        activity.restoreBinding?.toolbarLayout?.setVisibility(0)
                        activity.restoreBinding?.lottieView?.setVisibility(8)
                        activity.restoreBinding?.bottomLayout?.setVisibility(8)
                        if (resultValue == AppUtils.decodeText("", "")) {
                            ToastUtils.show(activity.getString(R.string.str_msg_no_restore))
                        } else {
                            ToastUtils.show(activity.getString(R.string.str_msg_error_no_connect))
                        }
                    }
                } catch (e: Exception) {
                    if (e !is CancellationException) {
                        ToastUtils.show(activity.getString(R.string.str_msg_error_no_connect))
                    }
                    activity.restoreBinding?.toolbarLayout?.setVisibility(0)
                    activity.restoreBinding?.lottieView?.setVisibility(8)
                    activity.restoreBinding?.bottomLayout?.setVisibility(8)
                    Log.e(activity.getTAG(), AppUtils.decodeText("", "") + e.message)
                }
                return Unit
            }
        }
    }
}
