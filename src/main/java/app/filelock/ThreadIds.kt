/*
 * Returns the id of the calling thread.
 */
package app.filelock

object ThreadIds {
    fun currentThreadId(): Long = Thread.currentThread().id
}
