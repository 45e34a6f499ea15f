/*
 * Waits one minute, then logs an upload failure and posts false to downloadFailed, unless the
 * storage task has finished or been cancelled. A missing task also counts as a failure.
 */
package app.viewmodel

import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import kotlinx.coroutines.delay

suspend fun uploadTimeoutCoroutine(viewModel: ImageCutoutVM) {
    delay(60000L)
    // Read after the delay, so it reflects the task state at timeout.
    val task = viewModel.storageRef
    val downloadFailed = viewModel.downloadFailed
    if (task == null) {
        EventLogger.logFailure(AnalyticsEvent.AIProCut_Fail, "UploadError")
        downloadFailed.postValue(false)
        return
    } else if (task.isComplete() || viewModel.storageRef?.isCanceled() == true) {
        return
    } else {
        // The upload did not finish within a minute: cancel it and report the failure
        viewModel.storageRef?.cancel()
        EventLogger.logFailure(AnalyticsEvent.AIProCut_Fail, "UploadError")
        downloadFailed.postValue(false)
        return
    }
}
