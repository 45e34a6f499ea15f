package app.concurrent

import app.tasks.SetUtils

/**
 * Collects the first column of every row of a statement as ints.
 */
class CursorIdListMapper : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val statement = p1 as androidx.sqlite.SQLiteStatement
        val ids = mutableSetOf<Int>()
        while (statement.step()) {
            // Long column values are narrowed to Int, so values outside Int range wrap.
            ids.add(statement.getLong(0).toInt())
        }
        return ids
    }
}
