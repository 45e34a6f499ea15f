package app.cutout

import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import app.datastore.SettingsStore
import app.util2.AppUtils.decodeText
import app.util3.Logger2
import photoeditor.backgrounderaser.cutandpastephotos.MyApp

class CreateErrorHandler(private val host: FaceDetectPresenter) : (Any, Any) -> Any {
    override fun invoke(err: Any, url: Any): Any {
        val throwable = err as Throwable
        val imageUrl = url as String
        val p = this.host
        Logger2.log(p.logTag, decodeText("", ""))

        val configValue = SettingsStore.Keys.getConfigValue()
        val shouldUpload = SettingsStore.getInt(configValue, 1)
        if (shouldUpload == 1) {
            MyApp.appContext
            EventLogger.log(AnalyticsEvent.NewUser, decodeText("", ""))
        }
        val viewModel = p.viewModel

        viewModel.sendErrorMsg(
            decodeText("", ""),
            p.imageUrl,
            "",
            throwable.message ?: ""
        )

        EventLogger.log(AnalyticsEvent.Create_Fail, decodeText("", ""))
        EventLogger.log(AnalyticsEvent.ALLUser, decodeText("", ""))
        p.updateState(1)
        return Unit
    }
}
