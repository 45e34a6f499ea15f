package app.melrador.db

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.background.MediaUpsertFunction
import app.datastore.PhotoItem

class MelraDorDaoImpl(
    val __db: RoomDatabase
) : MelraDorDao {
    val __insertAdapter = MelraDorInsertAdapter() // INSERT
    val __deleteAdapter = MelraDorDeleteAdapter() // DELETE
    val __updateAdapter = MelraDorUpdateAdapter() // UPDATE



    override suspend fun insert(data: PhotoItem) {
        performSuspending(__db, false, true, MediaUpsertFunction(1, this, data))
    }

    override suspend fun delete(data: PhotoItem) {
        performSuspending(__db, false, true, MelraDorDispatchAction(0, this, data))
    }

    override suspend fun update(data: PhotoItem) {
        performSuspending(__db, false, true) { connection ->
                __updateAdapter.handle(connection, data)

        }

    }

    override suspend fun loadPage(limit: Int, offset: Int): List<PhotoItem> {
        return performSuspending(__db, true, false) { connection ->
            val _sql = "SELECT * FROM face_media ORDER BY date_modified DESC LIMIT ? OFFSET ?"
            val _stmt = connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, limit.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, offset.toLong())
                val _columnIndexOfUriStr = getColumnIndexOrThrow(_stmt, "uriStr")
                val _columnIndexOfPath = getColumnIndexOrThrow(_stmt, "path")
                val _columnIndexOfDateModified = getColumnIndexOrThrow(_stmt, "date_modified")
                val _result = mutableListOf<PhotoItem>()
                while (_stmt.step()) {
                    val _item = PhotoItem().apply {
                        name = _stmt.getText(_columnIndexOfUriStr)
                        path = _stmt.getText(_columnIndexOfPath)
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
