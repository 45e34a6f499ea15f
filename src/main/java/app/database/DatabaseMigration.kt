package app.database

import kotlin.NotImplementedError as MigrationException
import androidx.sqlite.db.SupportSQLiteDatabase as SupportWritableDatabase

abstract class DatabaseMigration(
    @JvmField
    val startVersion: Int,
    @JvmField
    val endVersion: Int
) {

    /**
     * Runs the migration on a database opened without an SQLiteDriver.
     *
     * The default implementation throws, so subclasses that use this path must override it.
     *
     * @param db The Support Database instance without SQLiteDriver.
     */
    open fun migrate(db: SupportWritableDatabase) {
        throw MigrationException(
            "Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function."
        )
    }
}
