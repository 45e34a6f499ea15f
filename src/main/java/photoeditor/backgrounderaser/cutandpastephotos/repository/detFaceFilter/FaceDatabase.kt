package photoeditor.backgrounderaser.cutandpastephotos.repository.detFaceFilter

import androidx.room.RoomDatabase
import app.melrador.db.MelraDorDao

/**
 * The database of the photos with faces (table face_media, version 1). Room builds its
 * FaceDatabase_Impl by name.
 */
abstract class FaceDatabase : RoomDatabase() {

    abstract fun melraDorDao(): MelraDorDao

    companion object {
        @Volatile
        var instance: FaceDatabase? = null
    }
}
