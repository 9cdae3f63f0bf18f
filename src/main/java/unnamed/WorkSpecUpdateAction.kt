/*
 * Collects the processor, database, configuration and schedulers from the WorkManagerImpl at call
 * time. It passes them, with the request's work spec and tags, to WorkerUpdater.a and returns that
 * result.
 */
package unnamed

import androidx.work.Configuration
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater

class WorkSpecUpdateAction(workManagerImpl: WorkManagerImpl, workRequest: WorkRequest) : () -> Any? {
    @JvmField
    val workManagerImpl: WorkManagerImpl = workManagerImpl

    @JvmField
    val workRequest: WorkRequest = workRequest

    override fun invoke(): Any? {
        val processor: Processor = workManagerImpl.processor
        val workDatabase: WorkDatabase = workManagerImpl.workDatabase
        val configuration: Configuration = workManagerImpl.configuration
        val schedulers: List<Scheduler> = workManagerImpl.schedulers
        // Nothing is cached between calls, so each invocation reads the manager's components
        // again.
        return WorkerUpdater.a(processor, workDatabase, configuration, schedulers, workRequest.workSpec, workRequest.tags)
    }
}
