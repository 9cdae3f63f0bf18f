package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A callback that sets the maximum size of the given SQLite database
 * and returns the size that was actually set.
 */
class CacheSizeLimiter(private val maximumSize: Long) : (SupportSQLiteDatabase) -> Long {

    override fun invoke(database: SupportSQLiteDatabase): Long {
        // SQLite may round the limit up to a whole number of pages, so the returned size can be
        // larger than maximumSize.
        return database.setMaximumSize(maximumSize)
    }
}
