package photoeditor.backgrounderaser.cutandpastephotos.repository.detFaceFilter

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.melrador.db.MelraDorDao
import app.melrador.db.MelraDorDaoImpl
import app.melrador.db.MelraDorOpenDelegate
import kotlin.reflect.KClass

/** What Room's compiler makes for FaceDatabase: its open delegate, tracker and DAO. */
class FaceDatabase_Impl : FaceDatabase() {
    private val _melraDorDao: Lazy<MelraDorDao> = lazy {
        MelraDorDaoImpl(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegate = MelraDorOpenDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "face_media")
    }

    override fun clearAllTables() {
        super.performClear(false, "face_media")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(MelraDorDao::class, emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    override fun melraDorDao(): MelraDorDao = _melraDorDao.value

    // The open delegate is a class of its own, so it reaches the protected initialiser through here.
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }
}
