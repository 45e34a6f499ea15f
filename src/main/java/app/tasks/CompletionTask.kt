package app.tasks

import app.ads.callbacks.CloudResourceManager
import java.util.concurrent.atomic.AtomicInteger

/** Kind 0: one step of the face-swap list download, kind 1: of the face-model download is done; the last step clears the manager's running flag. */
class CompletionTask(@JvmField val kind: Int, @JvmField val counter: AtomicInteger, @JvmField val manager: CloudResourceManager) : () -> Unit {
    override fun invoke() {
        if (counter.decrementAndGet() == 0) {
            when (kind) {
                0 -> manager.emojiRunning.value.set(false)
                1 -> manager.faceModelRunning.value.set(false)
            }
        }
    }
}
