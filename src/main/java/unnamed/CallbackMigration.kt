/*
 * Wraps a lambda as a Room Migration: migrate passes the database to migrateCallback for this
 * version step.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CallbackMigration(startVersion: Int,
    endVersion: Int, private val migrateCallback: (SupportSQLiteDatabase) -> Unit
) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) = migrateCallback(db)
}
