/*
 * Inserts one native-pages entity through the DAO's insert adapter on the connection it is given.
 * Transaction and thread choice are left to whoever invokes it.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

import com.callarix.flow_roomdb.dao.MyJet2NativePagesDao_Impl
import com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity

class InsertPageLambda(
    private val dao: MyJet2NativePagesDao_Impl,
    private val entity: MyJet2NativePagesEntity,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        dao.insertAdapter.insert(
            connection,
            entity,
        )
    }
}
