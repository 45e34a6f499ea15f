package app.database3

import android.database.sqlite.SQLiteProgram
import sqlite.SupportSQLiteProgram

internal open class SQLiteProgramWrapper(
    val delegate: SQLiteProgram
) : SupportSQLiteProgram {

    override fun bindNull(index: Int) {
        this.delegate.bindNull(index)
    }

    override fun bindLong(index: Int, value: Long) {
        this.delegate.bindLong(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        this.delegate.bindDouble(index, value)
    }

    override fun bindString(index: Int, value: String) {
        this.delegate.bindString(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        this.delegate.bindBlob(index, value)
    }

    override fun close() {
        this.delegate.close()
    }
}
