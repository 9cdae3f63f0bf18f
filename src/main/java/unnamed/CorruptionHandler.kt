/*
 * Bridges the platform DatabaseErrorHandler to a SupportSQLiteOpenHelper callback: the raw
 * database is wrapped with dbRef, and the callback receives the wrapped one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

class CorruptionHandler(
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val dbRef: FrameworkSQLiteOpenHelper.a_2
) : DatabaseErrorHandler {

    override fun onCorruption(database: SQLiteDatabase?) {
        // database!! throws NullPointerException on a null database, so callback is not reached
        // then.
        val wrappedDb = FrameworkSQLiteOpenHelper.OpenHelper.getWrappedDb(dbRef, database!!)
        callback.onCorruption(wrappedDb)
    }
}
