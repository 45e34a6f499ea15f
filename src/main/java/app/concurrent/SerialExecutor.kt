/*
 * Runs submitted tasks one at a time on a delegate executor. Each task is wrapped so that it calls
 * drainNext when it finishes, which starts the next queued task.
 */
package app.concurrent

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Executor that hands tasks to [executor] one at a time, in submission order.
 */
class SerialExecutor(val executor: Executor) : Executor {
    val tasks = ArrayDeque<Runnable>()
    val lock = Any()
    var active: Runnable? = null

    fun drainNext() {
        synchronized(lock) {
            active = tasks.poll()
            active?.let {
                executor.execute(it)
            }
        }
    }

    override fun execute(command: Runnable) {
        synchronized(lock) {
            // The TaskRunner wrapper calls drainNext in a finally block. Draining only when
            // nothing is active keeps a single task in flight.
            tasks.offer(TaskRunner(0, command, this))
            if (active == null) {
                drainNext()
            }
        }
    }
}
