package app.cutout

import app.ads.callbacks.SessionState
import app.bean.AnalyticsEvent
import app.bean.PreciseDataBean
import app.toast.ToastUtils
import app.util2.AppUtils
import app.util3.Logger2
import app.viewmodel.ImageCutoutVM
import app.analytics.EventLogger
import org.json.JSONObject

class CutResponseHandler(
    val fragment: ImageCutoutFragment,
) : ((String, String) -> Unit) {

    override fun invoke(response: String, localPath: String) {
        val vm = fragment.viewModel as ImageCutoutVM
        val bean = try {
            val json = JSONObject(response)
            val parsed = when (json.optString("status")) {
                "200" -> {
                    val data = json.optString("data")
                    JSONObject(data).let {
                        PreciseDataBean().apply {
                            imageUrl = it.optString("image_url")
                        }
                    }
                }

                "114" -> {
                    SessionState.reset()
                    PreciseDataBean()
                }

                "115" -> {
                    ToastUtils.show(vm.appContext.getString(2131821255))
                    PreciseDataBean()
                }

                else -> PreciseDataBean()
            }
            // the remaining response fields are read but not kept
            json.optString("error")
            json.optString("message")
            json.optString("response")
            json.optString("status")
            parsed
        } catch (e: Exception) {
            EventLogger.logEvent(AnalyticsEvent.AIProCut_Fail, "JsonError")
            e.printStackTrace()
            e.message
            vm.sendErrorMsg("cutpaste_remove", vm.lastUrl, response, "解析失败： ${e.message}")
            PreciseDataBean()
        }

        if (bean.imageUrl.isEmpty()) {
            vm.sendErrorMsg(AppUtils.decodeText("", ""), vm.lastUrl, AppUtils.decodeText("", ""), response)
            Logger2.log(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))
            vm.downloadFailed.setValue(false)
        } else {
            vm.retryDownload(System.currentTimeMillis(), bean.imageUrl)
        }
    }
}
