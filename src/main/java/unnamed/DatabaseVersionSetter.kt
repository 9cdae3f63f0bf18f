/*
 * Sets a SupportSQLiteDatabase's version to the value given at construction.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

class DatabaseVersionSetter(val version: Int) : Function1<SupportSQLiteDatabase, Unit> {

    override fun invoke(db: SupportSQLiteDatabase) {
        db.version = version
    }
}
