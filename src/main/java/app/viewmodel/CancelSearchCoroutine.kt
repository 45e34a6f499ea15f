package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import util.AppUtils

class CancelSearchCoroutine(private val viewModel: SearchImageViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val job = viewModel.searchJob
        if (job != null) {
            AppUtils.cancelAndWait(job)
        }
        val otherJob = viewModel.loadMoreJob
        if (otherJob != null) {
            AppUtils.cancelAndWait(otherJob)
        }
    }
}
