package app.database3

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

internal class CursorFactoryAdapter(val callback: QueryBinder) : SQLiteDatabase.CursorFactory {

    override fun newCursor(db: SQLiteDatabase, masterQuery: SQLiteCursorDriver, editTable: String?, query: SQLiteQuery): Cursor {
        // Bind the query arguments to the program before the cursor is created
        callback.query.bindTo(SQLiteProgramWrapper(query))
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
