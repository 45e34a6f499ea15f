package app.analytics2

/** Posts an event from the main thread, for callers on other threads. */
class PostEventRunnable(
    private val sender: AnalyticsSender,
    private val eventType: String,
    private val clearPreviousActivities: Boolean,
    private val onResult: () -> Any?
) : Runnable {
    override fun run() {
        sender.postEvent(eventType, clearPreviousActivities, onResult)
    }
}
