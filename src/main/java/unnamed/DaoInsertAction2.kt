package unnamed

import androidx.sqlite.SQLiteConnection
import com.callarix.flow_roomdb.dao.CustomerHelperVisitDao_Impl
import com.callarix.flow_roomdb.entity.CustomerHelperVisitEntity
import com.urbanairship.analytics.data.EventDao_Impl
import com.urbanairship.analytics.data.EventEntity
import com.urbanairship.messagecenter.MessageDao_Impl
import com.urbanairship.messagecenter.MessageEntity

/**
 * DAO write action on a SQLite connection: inserts a customer helper visit,
 * handles a batch of events, or inserts a message, depending on [kind].
 */
class MessageDaoInsertAction(val kind: Int, val dao: Any?, val entity: Any?) :
    Function1<SQLiteConnection, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection) {
        // The kind decides which DAO and entity types are expected. If dao or entity does not
        // match it, the cast throws before anything is written.
        when (kind) {
            0 -> (dao as CustomerHelperVisitDao_Impl).insertAdapter.insert(connection, entity as CustomerHelperVisitEntity)
            // Kind 1 passes the whole event array in one call.
            1 -> (dao as EventDao_Impl).d.handleMultiple(connection, entity as Array<EventEntity>)
            else -> (dao as MessageDao_Impl).c.insert(connection, entity as MessageEntity)
        }
    }
}
