/*
 * Cancels aiJob, then cutJob, waiting for each to finish; a null job is skipped.
 */
package app.viewmodel

import kotlinx.coroutines.cancelAndJoin

class ReleasePreciseJob(private val viewModel: ImageCutoutVM) {
    suspend fun run() {
        viewModel.aiJob?.cancelAndJoin()
        viewModel.cutJob?.cancelAndJoin()
    }
}
