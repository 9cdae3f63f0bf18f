/*
 * Runs SearchTaskRunnable inside one database transaction, then asks Schedulers to schedule using
 * the manager's configuration, database and schedulers. Because the transaction finishes first,
 * scheduling sees its committed writes.
 */
package unnamed

import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import java.util.UUID

class WorkScheduleTask(
    val workId: UUID,
    val workManager: WorkManagerImpl
) : Function0<Unit> {

    override fun invoke() {
        val workDatabase = workManager.workDatabase
        workDatabase.runInTransaction(SearchTaskRunnable(0, workManager, workId))
        Schedulers.schedule(
            workManager.configuration,
            workManager.workDatabase,
            workManager.schedulers
        )
    }
}
