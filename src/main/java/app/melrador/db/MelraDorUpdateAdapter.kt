package app.melrador.db

import app.datastore.PhotoItem

class MelraDorUpdateAdapter : B1.d_2<PhotoItem>() {
    override fun b(): String {
        return "UPDATE OR ABORT `face_media` SET " +
                "`uriStr` = ?," +
                "`path` = ?," +
                "`date_modified` = ? " +
                "WHERE `uriStr` = ?"
    }

    override fun a(statement: J1.c_2, entity: PhotoItem) {
        // 1. Bind the new uriStr value
        statement.e(1, entity.name)

        // 2. Bind the new path value
        statement.e(2, entity.path)

        // 3. Bind the new date_modified value
        statement.c(3, entity.dateAdded)

        // 4. Bind the old uriStr value for the WHERE clause (last bind parameter)
        statement.e(4, entity.name)
    }
}
