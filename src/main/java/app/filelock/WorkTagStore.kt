package app.filelock

import app.concurrent.MultiCodec
import app.concurrent.SqlQuery
import app.coroutines.CoroutineStarters
import app.flow.CombineTransform
import app.flow.FlowSink
import app.flow.FlowSource
import app.flow.internal.CombineBlock
import app.flow.internal.ScopeContinuation
import app.util2.AppUtils
import app.work.WorkTagAdapter
import android.database.Cursor
import androidx.work.impl.WorkDatabase_Impl
import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Each instance supports only the methods matching its constructor. queryTags needs the database,
 * lockFile needs the name, and collect needs the sources. Other calls throw ClassCastException.
 */
class WorkTagStore : FlowSource {
    /*
    Depending on the constructor, 'owner' is the database, the lock file path or the combined sources,
    and 'channel' is the tag adapter, the lock file's channel or the combine transform.
    */
    val owner: Any
    var channel: Any?

    constructor(database: WorkDatabase_Impl) {
        owner = database
        channel = WorkTagAdapter(database)
    }

    constructor(name: String) {
        // The lock file path is the name plus ".lck". For example, "work" gives "work.lck".
        this.owner = name + ".lck"
        this.channel = null
    }
    constructor(sources: Array<FlowSource>, transform: SplashActivity.StartupFlow.Combiner) {
        this.owner = sources
        this.channel = transform
    }

    fun queryTags(id: String?): ArrayList<String> {
        val sql: String = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
        val statement: SqlQuery = SqlQuery.acquire(1, sql)
        // A null id binds SQL NULL. Under standard SQL, "work_spec_id=?" then matches no row, so
        // the result is empty.
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }
        val db: WorkDatabase_Impl = owner as WorkDatabase_Impl
        db.b()
        val c: Cursor = AppUtils.queryCursor(db, statement)
        try {
            // Presized to the row count, so adding the rows never regrows the list.
            val result: ArrayList<String> = ArrayList(c.count)
            while (c.moveToNext()) {
                result.add(c.getString(0))
            }
            return result
        } finally {
            // The cursor is closed and the statement released even when reading a row throws.
            c.close()
            statement.release()
        }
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
                MultiCodec.concat("Unable to lock file: '", lockFile, "'."), e)
        }
    }

    /**
     * Combines the sources through the transform and emits into the collector.
     */
    override suspend fun collect(collector: FlowSink): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
        val transform = CombineTransform(null, channel as SplashActivity.StartupFlow.Combiner)
        val block = CombineBlock(owner as Array<FlowSource>, transform, collector, null)
        val scope = ScopeContinuation(continuation, continuation.context)
        // The combine runs undispatched on the calling thread. The result is COROUTINE_SUSPENDED
        // if it suspends, or Unit if it finished synchronously.
        val result = CoroutineStarters.startUndispatched(scope, scope, block)
        if (result === COROUTINE_SUSPENDED) result else Unit
    }
}
