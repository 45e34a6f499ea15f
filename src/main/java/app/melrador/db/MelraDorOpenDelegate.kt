package app.melrador.db

import H1.i_2
import J1.a_2
import photoeditor.backgrounderaser.cutandpastephotos.repository.detFaceFilter.FaceDatabase_Impl

class MelraDorOpenDelegate(
    val database: FaceDatabase_Impl
) : B1.u_2(1, "a925ec70c5ad3cddb843107251f8ddc1", "244d79fd67d70a060cfbcf3dc8a31a29") {

    override fun a(connection: a_2) {

        B7.a_2.d(connection, "CREATE TABLE IF NOT EXISTS `face_media` (`uriStr` TEXT NOT NULL, `path` TEXT NOT NULL, `date_modified` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`uriStr`))")
        B7.a_2.d(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        B7.a_2.d(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a925ec70c5ad3cddb843107251f8ddc1')")
    }

    override fun b(connection: a_2) {
        B7.a_2.d(connection, "DROP TABLE IF EXISTS `face_media`")

    }

    override fun c(connection: a_2) {

    }

    override fun d(connection: a_2) {
        database.o(connection)

    }

    override fun e(connection: a_2) {
    }

    override fun f(connection: a_2) {
        G8.t_2.g(connection)
    }

    override fun g(connection: a_2): B1.u_2.a_2 {
        val _columnsImageTemplate: MutableMap<String, i_2.a_2> = LinkedHashMap()
        _columnsImageTemplate.put("uriStr", i_2.a_2(1, "uriStr", "TEXT", null, true, 1))
        _columnsImageTemplate.put("path", i_2.a_2(0, "path", "TEXT", null, true, 1))
        _columnsImageTemplate.put(
            "date_modified",
            i_2.a_2(0, "date_modified", "INTEGER", "0", true, 1)
        )
        val _foreignKeysImageTemplate: MutableSet<Nothing> = mutableSetOf()
        val _indicesImageTemplate: MutableSet<Nothing> = mutableSetOf()
        val _infoImageTemplate: i_2 =
            i_2("face_media", _columnsImageTemplate, _foreignKeysImageTemplate, _indicesImageTemplate)
        val _existingImage: i_2 =
            i_2.b.a(connection, "face_media")
        if (!_infoImageTemplate.equals(_existingImage)) {
            return B1.u_2.a_2(
                false,
                ("face_media(photoeditor.backgrounderaser.cutandpastephotos.data.MediaFileInfo).\n"
                        + " Expected:\n" + _infoImageTemplate + "\n"
                        + " Found:\n" + _existingImage)
            )
        }
        return B1.u_2.a_2(true, null)
    }
}
