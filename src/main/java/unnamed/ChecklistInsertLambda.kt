/*
 * Inserts the captured checklist entity through the DAO's insert adapter on the connection passed
 * in. The caller supplies that connection and owns it.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.callarix.flow_roomdb.dao.ChecklistDao_Impl
import com.callarix.flow_roomdb.entity.ChecklistEntity

class ChecklistInsertLambda(
    @JvmField val dao: ChecklistDao_Impl,
    @JvmField val entity: ChecklistEntity
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        dao.__insertAdapterOfChecklistEntity.insert(connection, entity)
        return Unit
    }
}
