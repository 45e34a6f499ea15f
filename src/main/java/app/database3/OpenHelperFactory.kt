package app.database3

import sqlite.SupportDatabase

/**
 * An implementation of [SupportDatabase.Factory] that creates instances of
 * [FrameworkOpenHelper].
 *
 */
class OpenHelperFactory : SupportDatabase.Factory {

    /**
     * Creates a [FrameworkOpenHelper] from the given configuration.
     */
    override fun create(
        config: SupportDatabase.Configuration
    ): SupportDatabase {
        return FrameworkOpenHelper(
            config.context, config.databaseName,
            config.callback, config.useNoBackupDirectory
        )
    }
}
