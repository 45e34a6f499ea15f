package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

class CancelSearchCoroutine(private val viewModel: SearchImageViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val job = viewModel.searchJob
        if (job != null) {
            job.cancelAndJoin()
        }
        val otherJob = viewModel.loadMoreJob
        if (otherJob != null) {
            otherJob.cancelAndJoin()
        }
    }
}
