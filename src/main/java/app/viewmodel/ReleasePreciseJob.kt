package app.viewmodel

import app.util.yieldIfNeeded

class ReleasePreciseJob(private val viewModel: ImageCutoutVM) {
    suspend fun run() {
        // Null jobs are skipped; aiJob goes before cutJob.
        viewModel.aiJob?.yieldIfNeeded()
        viewModel.cutJob?.yieldIfNeeded()
    }
}
