package app.database2

import app.concurrent.DatabaseOpenHelper
import app.sqlite.SupportDatabase
import app.sqlite.SupportWritableDatabase

class SyncDatabase
    : SupportDatabase,
    DatabaseOpenHelper {
    init {
        throw NullPointerException()
    }

    override val delegate: SupportDatabase? get() = null

    @Synchronized
    override fun close() {
        throw NullPointerException()
    }

    override val writableDatabase: SupportWritableDatabase get() = throw NullPointerException()

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

    override val databaseName: String get() = throw NullPointerException()
}
