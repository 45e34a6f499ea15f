package app.database2

import app.concurrent.DatabaseOpenHelper
import app.sqlite.SupportDatabase
import app.sqlite.SupportWritableDatabase

class StubDatabase
    : SupportDatabase, DatabaseOpenHelper {
    override val delegate: SupportDatabase? get() = null

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

    override val writableDatabase: SupportWritableDatabase get() = throw NullPointerException()

    override val databaseName: String get() = throw NullPointerException()

    override fun close() {
        throw NullPointerException()
    }
}
