package app.melrador.db

import app.datastore.PhotoItem

class MelraDorDispatchAction(
    val action: Int,
    val receiver: Any,
    val additionalParam: Any?
) : Function1<Any?, Any?> {

    override fun invoke(connection: Any?): Any? {
        return when (action) {
            0 -> {
                val typedConnection = connection as androidx.sqlite.SQLiteConnection
                typedConnection.let {
                    val dao = receiver as MelraDorDaoImpl
                    val entity = additionalParam as PhotoItem?

                    dao.__deleteAdapter.handle(it, entity)
                }
                Unit
            }
            else -> null
        }
    }

}
