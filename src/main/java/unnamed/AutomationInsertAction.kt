/*
 * Writes a schedule entity and then its triggers through the DAO's b and d members, both on the
 * one SQLite connection handed to invoke.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.urbanairship.automation.storage.AutomationDao_Impl
import com.urbanairship.automation.storage.ScheduleEntity

/** TYPE: Lambda */
public class AutomationInsertAction(
  private val dao: AutomationDao_Impl,
  private val entity: ScheduleEntity,
  private val triggers: List<*>
) : (SQLiteConnection) -> Unit {
  override fun invoke(connection: SQLiteConnection) {
    dao.b.insert(connection, entity)
    dao.d.insert(connection, triggers)
  }
}
