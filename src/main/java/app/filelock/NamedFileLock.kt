/*
 * Gives each name one ReentrantLock shared by every instance in the process built with that name,
 * plus an optional lock-file store for the same name.
 */
package app.filelock

import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

class NamedFileLock : Any {
    class Guard
    companion object {
        val guard = NamedFileLock.Guard()
        val locks: LinkedHashMap<String, Any> = LinkedHashMap()
    }
    val lock: ReentrantLock
    val fileLock: WorkTagStore?

    constructor(name: String, useFileLock: Boolean) {
        // The map is shared, so lookup and insert run under the guard; the first caller for a name
        // creates and stores its lock, and later callers reuse it.
        lock = synchronized(NamedFileLock.guard) {
            var rl: Any? = NamedFileLock.locks.get(name)
            if (rl == null) {
                rl = ReentrantLock()
                NamedFileLock.locks.put(name, rl)
            }
            rl as ReentrantLock
        }
        fileLock = if (useFileLock) {
            WorkTagStore(name)
        } else {
            null
        }
    }
}
