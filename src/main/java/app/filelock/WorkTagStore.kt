package app.filelock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import app.concurrent.MultiCodec
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

/**
 * Each instance supports only the methods matching its constructor. lockFile needs the name, and
 * collect needs the sources. Other calls throw ClassCastException.
 */
class WorkTagStore : Flow<Any?> {
    /*
    Depending on the constructor, 'owner' is the lock file path or the combined sources, and
    'channel' is the lock file's channel or the combine transform.
    */
    val owner: Any
    var channel: Any?

    constructor(name: String) {
        // The lock file path is the name plus ".lck". For example, "work" gives "work.lck".
        this.owner = name + ".lck"
        this.channel = null
    }
    constructor(sources: Array<out Flow<*>>, transform: suspend (Array<Any?>) -> Any?) {
        this.owner = sources
        this.channel = transform
    }

    @Throws(IOException::class)
    fun lockFile() {
        val lockFile: String = owner as String
        // When a channel is already held, the call returns without locking again, so repeated
        // calls are no-ops.
        if (channel as FileChannel? != null) return
        try {
            val f = File(lockFile)
            // A failed mkdirs is ignored here. It surfaces as an exception when the stream is
            // opened.
            f.parentFile?.mkdirs()
            val opened: FileChannel? = FileOutputStream(f).channel
            // The channel is stored before lock() so that the catch block can close it if locking
            // fails.
            this.channel = opened
            // FileChannel.lock() blocks until an exclusive lock is granted. The lock lasts until
            // the channel is closed.
            opened?.lock()
        } catch (e: Throwable) {
            (channel as FileChannel?)?.close()
            // Cleared after closing, so the next lockFile call retries from scratch.
            this.channel = null
            throw IllegalStateException(
                MultiCodec.concatThree("Unable to lock file: '", lockFile, "'."), e)
        }
    }

    /**
     * Combines the sources through the transform and emits into the collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val sources = (owner as Array<out Flow<*>>).map { it as Flow<Any?> }
        @Suppress("UNCHECKED_CAST")
        val transform = channel as suspend (Array<Any?>) -> Any?
        combine(sources) { transform(it) }.collect(collector)
    }
}
