/*
 * Inserts the captured API response entity through the DAO's insert adapter on the connection the
 * caller passes, so the caller decides which connection runs it.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

import com.callarix.flow_roomdb.dao.SmartSearchDao_Jet2DB_Impl
import com.callarix.flow_roomdb.entity.ApiResponseEntity

import kotlin.jvm.functions.Function1

class SmartSearchInsertLambda(val dao: SmartSearchDao_Jet2DB_Impl, val entity: ApiResponseEntity) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        dao.__insertAdapterOfApiResponseEntity.insert(connection, entity)
    }
}
