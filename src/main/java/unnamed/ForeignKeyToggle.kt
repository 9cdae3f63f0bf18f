/*
 * Turns SQLite foreign key enforcement on or off on the database it is given.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

class ForeignKeyToggle(private val newValue: Boolean) : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(database: SupportSQLiteDatabase) {
        database.setForeignKeyConstraintsEnabled(newValue)
    }
}
