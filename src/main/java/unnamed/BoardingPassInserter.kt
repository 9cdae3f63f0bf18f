package unnamed

import androidx.sqlite.SQLiteConnection
import com.callarix.flow_roomdb.dao.BoardingPassDao_Impl
import com.callarix.flow_roomdb.entity.BoardingPassEntity

/**
 * Inserts the boarding pass entity on the given connection and returns the new row id.
 */
class BoardingPassInserter(
    private val dao: BoardingPassDao_Impl,
    private val entity: BoardingPassEntity,
) : (SQLiteConnection) -> Any? {
    /**
     * Typed Any? to fit the (SQLiteConnection) -> Any? shape, so the returned row id arrives
     * boxed.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        return dao.insertAdapter.insertAndReturnId(connection, entity)
    }
}
