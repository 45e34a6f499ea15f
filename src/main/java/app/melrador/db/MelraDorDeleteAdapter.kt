package app.melrador.db

import app.datastore.PhotoItem

class MelraDorDeleteAdapter : B1.d_2<PhotoItem>() {
    override fun b(): String {
        return "DELETE FROM `face_media` WHERE `uriStr` = ?"
    }

    override fun a(statement: J1.c_2, entity: PhotoItem) {
        statement.e(1, entity.name)
    }
}
