package app.melrador.db

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import photoeditor.backgrounderaser.cutandpastephotos.repository.detFaceFilter.FaceDatabase_Impl

class MelraDorOpenDelegate(
    val database: FaceDatabase_Impl
) : RoomOpenDelegate(1, "a925ec70c5ad3cddb843107251f8ddc1", "244d79fd67d70a060cfbcf3dc8a31a29") {

    override fun createAllTables(connection: SQLiteConnection) {

        connection.execSQL("CREATE TABLE IF NOT EXISTS `face_media` (`uriStr` TEXT NOT NULL, `path` TEXT NOT NULL, `date_modified` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`uriStr`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a925ec70c5ad3cddb843107251f8ddc1')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `face_media`")

    }

    override fun onCreate(connection: SQLiteConnection) {

    }

    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)

    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsImageTemplate: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsImageTemplate.put("uriStr", TableInfo.Column("uriStr", "TEXT", true, 1, null, 1))
        _columnsImageTemplate.put("path", TableInfo.Column("path", "TEXT", true, 0, null, 1))
        _columnsImageTemplate.put(
            "date_modified",
            TableInfo.Column("date_modified", "INTEGER", true, 0, "0", 1)
        )
        val _foreignKeysImageTemplate: MutableSet<Nothing> = mutableSetOf()
        val _indicesImageTemplate: MutableSet<Nothing> = mutableSetOf()
        val _infoImageTemplate: TableInfo =
            TableInfo("face_media", _columnsImageTemplate, _foreignKeysImageTemplate, _indicesImageTemplate)
        val _existingImage: TableInfo =
            TableInfo.read(connection, "face_media")
        if (!_infoImageTemplate.equals(_existingImage)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                ("face_media(photoeditor.backgrounderaser.cutandpastephotos.data.MediaFileInfo).\n"
                        + " Expected:\n" + _infoImageTemplate + "\n"
                        + " Found:\n" + _existingImage)
            )
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
