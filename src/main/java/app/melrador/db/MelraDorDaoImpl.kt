package app.melrador.db

import app.background.MediaUpsertFunction
import app.datastore.PhotoItem

class MelraDorDaoImpl(
    val __db: B1.t_2
) : MelraDorDao {
    val __insertAdapter = MelraDorInsertAdapter() // INSERT
    val __deleteAdapter = MelraDorDeleteAdapter() // DELETE
    val __updateAdapter = MelraDorUpdateAdapter() // UPDATE



    override suspend fun insert(data: PhotoItem) {
        G8.t_2.m(__db, false, true, MediaUpsertFunction(1, this, data))
    }

    override suspend fun delete(data: PhotoItem) {
        G8.t_2.m(__db, false, true, MelraDorDispatchAction(0, this, data))
    }

    override suspend fun update(data: PhotoItem) {
        G8.t_2.m(__db, false, true) { connection ->
                __updateAdapter.c(connection, data)

        }

    }

    override suspend fun loadPage(limit: Int, offset: Int): List<PhotoItem> {
        return G8.t_2.m(__db, true, false) { connection ->
            val _sql = "SELECT * FROM face_media ORDER BY date_modified DESC LIMIT ? OFFSET ?"
            val _stmt = connection.B0(_sql)
            try {
                var _argIndex = 1
                _stmt.c(_argIndex, limit.toLong())
                _argIndex = 2
                _stmt.c(_argIndex, offset.toLong())
                val _columnIndexOfUriStr = d0.b.l(_stmt, "uriStr")
                val _columnIndexOfPath = d0.b.l(_stmt, "path")
                val _columnIndexOfDateModified = d0.b.l(_stmt, "date_modified")
                val _result = mutableListOf<PhotoItem>()
                while (_stmt.y0()) {
                    val _item = PhotoItem().apply {
                        name = _stmt.p0(_columnIndexOfUriStr)
                        path = _stmt.p0(_columnIndexOfPath)
                        dateAdded = _stmt.getLong(_columnIndexOfDateModified)
                    }
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

    }

}
