/*
 * Function that upserts the given schedule entities through the DAO, using whichever SQLite
 * connection it is invoked with.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.urbanairship.automation.engine.AutomationDao_Impl

class AutomationUpsertAction(val database: AutomationDao_Impl, val schedules: List<AutomationScheduleEntity>): (SQLiteConnection)-> Unit {
    override fun invoke(p1: SQLiteConnection) {
        database.e.upsert(p1,schedules)
    }
}
