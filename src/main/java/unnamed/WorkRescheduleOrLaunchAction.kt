/*
 * A deferred action chosen by mode. Mode 0 runs a tag-based runnable on the work database inside
 * one transaction, then schedules work with the manager's configuration and schedulers. Any other
 * mode launches a dismiss coroutine on the given scope and returns without waiting.
 */
package unnamed

import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import com.callarix.ui_homescreen.ui.fragment.homev2.DismissSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/* Lambda */ class WorkRescheduleOrLaunchAction(private val mode: Int, private val receiver: Any?, private val argument: Any?) : () -> Unit {
    override fun invoke() = when (mode) {
        0 -> {
            val manager = receiver as WorkManagerImpl
            val tag = argument as String
            val database: WorkDatabase = manager.workDatabase
            // The runnable runs inside one transaction, so its database changes commit together.
            database.runInTransaction(CancelWorkByTagRunnable(database, tag, manager))
            // Scheduling runs only after the transaction has returned, so the schedulers read the
            // committed work state.
            Schedulers.schedule(manager.configuration, manager.workDatabase, manager.schedulers)
        }
        else -> { val scope = receiver as CoroutineScope; val onDismiss = argument as () -> Unit; scope.launch(block = DismissSuspendLambda(onDismiss, null) as suspend CoroutineScope.() -> Unit); Unit }
    }
}
