package app.jobs

import app.ads.callbacks.CloudResourceManager
import java.util.concurrent.atomic.AtomicInteger

/** Kind 2: one step of the sale page download is done; the last step clears the manager's running flag. */
class CutSaleCompletion(@JvmField val kind: Int, @JvmField val counter: AtomicInteger, @JvmField val manager: CloudResourceManager) : () -> Unit {
    override fun invoke() {
        if (counter.decrementAndGet() == 0) {
            when (kind) {
                2 -> manager.cutSaleRunning.value.set(false)
            }
        }
    }
}
