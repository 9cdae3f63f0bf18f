/*
 * Cursor factory that binds the wrapped SupportSQLiteQuery's arguments onto the framework query
 * each time SQLiteDatabase asks for a cursor.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

internal class QueryBindingCursorFactory(
    private val query: SupportSQLiteQuery
) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        originalQuery: SQLiteQuery?
    ): Cursor {
        // Throws if the framework passes a null query; the wrapper lets bindTo write the arguments
        // into it.
        val program = FrameworkSQLiteProgram(originalQuery!!)
        query.bindTo(program)
        return SQLiteCursor(masterQuery, editTable, originalQuery)
    }
}
