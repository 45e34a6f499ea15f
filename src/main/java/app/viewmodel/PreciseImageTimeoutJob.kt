/*
 * Waits 60 seconds. If aiJob is still running by then, it reports a timeout error for taskId, logs
 * it and posts false to downloadFailed.
 */
package app.viewmodel

import app.util3.Logger2
import kotlinx.coroutines.delay

class PreciseImageTimeoutJob(private val viewModel: ImageCutoutVM, private val taskId: String) {
    suspend fun run() {
        delay(60000L)
        if (viewModel.aiJob?.isActive == true && viewModel.aiJob?.isCompleted != true && viewModel.aiJob?.isCancelled != true) {
            viewModel.sendErrorMsg("cutpaste_remove", taskId, "", "请求超时")
            Logger2.log(viewModel.logTag, "preciseImage: 1")
            viewModel.downloadFailed.postValue(false)
        }
    }
}
