package app.cutout

import android.os.Handler
import android.os.Message
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import app.lifecycle.LifecycleScopeHelper
import app.util2.AppUtils.decodeText
import app.util3.Logger2
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentGenerateWaitBinding

class ProgressMessageHandler(
    private val host: FaceDetectPresenter,
) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        val p = host
        if (p.startTime != 0L && System.currentTimeMillis() - p.startTime > 90000L) {
            Logger2.log(p.logTag, decodeText("", ""))
            EventLogger.log(AnalyticsEvent.Create_Fail, decodeText("", ""))
            p.viewModel.sendErrorMsg(
                decodeText("", ""),
                p.imageUrl,
                p.errorTag,
                decodeText("", "")
            )
            p.updateState(1)
            p.cancelJob(p.pendingJob)
            p.cancelJob(p.job)
        }
        when (message.what) {
            1 -> {
                    val progressBarr = p.binding.progress
                    progressBarr.progress = progressBarr.progress + 1
                    if (progressBarr.progress >= 100) {
                        Logger2.log(p.logTag, decodeText("", "") + progressBarr.progress)
                        EventLogger.log(AnalyticsEvent.Create_Fail, decodeText("", ""))
                        p.updateState(1)
                        p.cancelJob(p.pendingJob)
                        p.cancelJob(p.job)
                    }
                }

            2 -> {
                    val taskObj = message.obj
                    if (taskObj == null) {
                        Logger2.log(p.logTag, decodeText("", ""))
                        p.updateState(1)
                        return false
                    } else {
                        p.cancelJob(p.pendingJob)
                        p.job = LifecycleScopeHelper.scopeOf(p).launch(
                            block = PollCoroutine(p, taskObj)
                        )
                        return false
                }
            }
        }
        return false

    }
}

/** The wait screen's progress bar. */
private val FragmentGenerateWaitBinding.progress get() = progressBar
