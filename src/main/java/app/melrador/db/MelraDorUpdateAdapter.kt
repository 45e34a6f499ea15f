package app.melrador.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.datastore.PhotoItem

class MelraDorUpdateAdapter : EntityDeleteOrUpdateAdapter<PhotoItem>() {
    override fun createQuery(): String {
        return "UPDATE OR ABORT `face_media` SET " +
                "`uriStr` = ?," +
                "`path` = ?," +
                "`date_modified` = ? " +
                "WHERE `uriStr` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: PhotoItem) {
        // 1. Bind the new uriStr value
        statement.bindText(1, entity.name)

        // 2. Bind the new path value
        statement.bindText(2, entity.path)

        // 3. Bind the new date_modified value
        statement.bindLong(3, entity.dateAdded)

        // 4. Bind the old uriStr value for the WHERE clause (last bind parameter)
        statement.bindText(4, entity.name)
    }
}
