/*
 * Cursor factory that binds a support-library query's arguments onto the framework's compiled
 * query, then builds the cursor that reads its rows.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

class FrameworkCursorFactory(private val query : SupportSQLiteQuery) : (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> SQLiteCursor {
  override fun invoke(localDatabase : SQLiteDatabase?, masterQuery : SQLiteCursorDriver?, editTable : String?, frameworkQuery : SQLiteQuery?) : SQLiteCursor {
    val program = FrameworkSQLiteProgram(frameworkQuery!!)
    // Binding through the wrapper writes the arguments into frameworkQuery itself, so the cursor
    // created next runs with them.
    query.bindTo(program)
    val cursor = SQLiteCursor(masterQuery, editTable, frameworkQuery)
    return cursor
  }
}
