/*
 * Applies a fixed page size to a database and always returns null.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

class PageSizeSetter(val pageSize: Long) : Function1<SupportSQLiteDatabase, Any?> {
    override fun invoke(it: SupportSQLiteDatabase): Any? {
        it.pageSize = pageSize
        return null
    }
}
