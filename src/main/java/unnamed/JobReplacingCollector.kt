package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Cancels and awaits the running action before launching the next one, so only
 * one of the actions is ever running.
 */
class JobReplacingCollector<T>(
    private val job: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val action: suspend (Any?) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val currentJob = job.element
        if (currentJob != null) {
            // Waiting for the cancelled job to finish makes sure the old action has fully stopped
            // before the next one is launched. emit stays suspended until then.
            currentJob.cancel(StacklessCancellationException())
            currentJob.join()
        }
        job.element = launchAction(value)
    }

    private fun launchAction(value: T): Job =
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            action(value)
            // Once an action has completed, the collecting scope is cancelled.
            scope.cancel(StacklessCancellationException())
        }
}
