package app.viewmodel

/**
 * Posts a download's progress for url as the pair (progress, url), the form in which the finished
 * download posts (100, url).
 */
class ProgressNotifier(
    private val viewModel: ModelDownloadVM,
    private val progress: Int,
    private val url: String
) : Runnable {
    override fun run() {
        viewModel.errorEvent.setValue(Pair(progress, url))
    }
}
