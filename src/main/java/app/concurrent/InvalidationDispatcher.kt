package app.concurrent

import androidx.room.c_2
import androidx.room.f_2
import kotlin.concurrent.withLock
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference that passes invalidated table ids on to the registered observers. */
class InvalidationDispatcher(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags), (Set<Int>) -> Unit {
    override fun invoke(tables: Set<Int>) {
        val manager = receiver as c_2
        val observers = manager.e.withLock { manager.d.values.toList() }
        for (observer in observers) {
            observer as f_2
            val ids = observer.b
            val tableNames = when (ids.size) {
                0 -> emptySet()
                1 -> {
                    if (tables.contains(ids[0])) {
                        observer.d
                    } else {
                        emptySet()
                    }
                }
                else -> {
                    buildSet {
                        observer.b.forEachIndexed { index, tableId ->
                            if (tables.contains(tableId)) {
                                val table = observer.c[index]
                                add(table)
                            }
                        }
                    }
                }
            }
            if (tableNames.isNotEmpty()) {
                observer.a.a(tableNames)
            }
        }
    }
}
