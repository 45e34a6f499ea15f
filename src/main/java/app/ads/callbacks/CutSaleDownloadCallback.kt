package app.ads.callbacks

import app.jobs.CutSaleCompletion

/** Kind 0: the sale page download ended; tells its completion. */
class CutSaleDownloadCallback(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            else -> { (target as CutSaleCompletion).invoke(); Unit }
        }
    }
}
