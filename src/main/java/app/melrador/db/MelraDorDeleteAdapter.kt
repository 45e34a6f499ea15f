package app.melrador.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.datastore.PhotoItem

class MelraDorDeleteAdapter : EntityDeleteOrUpdateAdapter<PhotoItem>() {
    override fun createQuery(): String {
        return "DELETE FROM `face_media` WHERE `uriStr` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: PhotoItem) {
        statement.bindText(1, entity.name)
    }
}
