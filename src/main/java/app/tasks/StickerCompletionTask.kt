package app.tasks

import app.ads.callbacks.CloudResourceManager
import java.util.concurrent.atomic.AtomicInteger

/** Kind 1: one step of the sticker list download is done; the last step clears the manager's running flag. */
class StickerCompletionTask(@JvmField val kind: Int, @JvmField val counter: AtomicInteger, @JvmField val manager: CloudResourceManager) : () -> Unit {
    override fun invoke() {
        if (counter.decrementAndGet() == 0) {
            when (kind) {
                1 -> manager.stickerRunning.value.set(false)
            }
        }
    }
}
