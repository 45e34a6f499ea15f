package app.filelock

import app.concurrent.Database
import app.flow.ActionSink
import app.flow.FlowSink
import app.flow.FlowSource
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each instance supports only the methods for its constructor. tryAcquire and release need the
 * settings form, and collect needs the upstream form. Using the wrong one throws
 * ClassCastException.
 */
class GuardedFlow : FlowSource {
    // Hold either the counter and the closed flag, or the upstream source and the action applied to it.
    val counter: Any
    val flag: Serializable

    constructor(settings: Database.Settings) {
        counter = AtomicInteger(0)
        flag = AtomicBoolean(false)
    }

    constructor(upstream: FlowSource, action: suspend (Any?) -> Unit) {
        this.counter = upstream
        this.flag = action as Serializable
    }

    /**
     * Increments the counter unless the flag is set; returns whether it did.
     */
    fun tryAcquire(): Boolean {
        // The flag check and the increment share one monitor with release, so the count never
        // changes between the check and the increment.
        synchronized(this) {
            if (!(flag as AtomicBoolean).get()) {
                (counter as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Decrements the counter; a negative count is an error.
     */
    fun release() {
        synchronized(this) {
            (counter as AtomicInteger).decrementAndGet()
            val current = (counter as AtomicInteger).get()
            if (current < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Collects the upstream source, passing each value through the action.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowSink) {
        (counter as FlowSource).collect(ActionSink(collector, flag as suspend (Any?) -> Unit))
    }
}
