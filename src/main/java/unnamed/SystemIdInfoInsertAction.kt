/*
 * Wraps the insert of one SystemIdInfo row as a function of a SQLite connection. invoke runs the
 * DAO's insert adapter on whatever connection it receives.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl

class SystemIdInfoInsertAction(
        val dao: SystemIdInfoDao_Impl,
        val systemIdInfo: SystemIdInfo
    ) : Function1<SQLiteConnection, Unit> {
        override fun invoke(_connection: SQLiteConnection) {
            this.dao.__insertAdapterOfSystemIdInfo.insert(_connection, this.systemIdInfo)
        }
}
