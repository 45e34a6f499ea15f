package app.concurrent

import app.tasks.SetUtils

/**
 * Collects the first column of every row of a statement as ints.
 */
class CursorIdListMapper : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val statement = p1 as J1.c_2
        val ids = d8.g_2<Int>()
        while (statement.y0()) {
            // Long column values are narrowed to Int, so values outside Int range wrap.
            ids.add(statement.getLong(0).toInt())
        }
        return SetUtils.b(ids)
    }
}
