package app.cutout

import app.ads.callbacks.SessionState
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import app.bean.MergeImageBean
import app.bean.MergeImageDataBean
import app.toast.ToastUtils
import app.util2.AppUtils.decodeText
import app.util3.Logger2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ImageUrlResponseHandler(
    private val host: FaceDetectPresenter,
) : (Any, Any) -> Any {

    override fun invoke(json: Any, query: Any): Any {

        val responseBody = json as String
        val unused = query as String

        val p = host
        Logger2.log(p.logTag, decodeText("", "") + responseBody)

        val viewModel = p.viewModel
        val imageUrl = p.imageUrl
        val ctx = viewModel.appContext

        val bean = MergeImageBean()
        val data = bean.data
        val resultLiveData = viewModel.generateResults

        if (!responseBody.isNotEmpty()) {
            resultLiveData.setValue(null)
        } else {
            try {
                val obj = JSONObject(responseBody)

                val statusCode = obj.optString("status")
                when (statusCode) {

                    "114" -> SessionState.reset()

                    "115" -> ctx.getString(2131821255).also { msg ->
                        ToastUtils.show(msg)
                    }

                    "200" -> {
                        val dataStr = obj.optString("data")
                        val innerObj = JSONObject(dataStr)

                        val array: JSONArray? = innerObj.optJSONArray("image_url")
                        if (array != null) {
                            val count = array.length()
                            val urlsList = data.getImageUrls()
                            for (i in 0 until count) {
                                val urlItem = array.optString(i)
                                urlsList.add(urlItem)
                            }
                        }

                        val taskId = innerObj.optString("task_id")
                        data.setTaskId(taskId)
                    }
                }

                bean.error = obj.optString("error")
                bean.message = obj.optString("message")
                bean.response = obj.optString("response")
                bean.status = obj.optString("status")

                resultLiveData.setValue(bean)

            } catch (ex: JSONException) {

                viewModel.sendErrorMsg("year_book", imageUrl, "数据解析失败", responseBody)

                EventLogger.log(AnalyticsEvent.Create_Fail, "JsonError")
                resultLiveData.setValue(null)

            }
        }

        return Unit
    }
}

/** The result's url list, filled while parsing, and its task id. */
private fun MergeImageDataBean.getImageUrls() = imageUrls as MutableList<String>
private fun MergeImageDataBean.setTaskId(id: String) { taskId = id }
