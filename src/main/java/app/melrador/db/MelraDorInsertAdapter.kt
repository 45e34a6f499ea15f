package app.melrador.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.datastore.PhotoItem

class MelraDorInsertAdapter: EntityInsertAdapter<PhotoItem>() {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `face_media` (`uriStr`,`path`,`date_modified`) VALUES (?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: PhotoItem) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.path)
        statement.bindLong(3, entity.dateAdded)
    }
}
