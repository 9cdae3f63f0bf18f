/*
 * Completes a coroutine deferred from a finished Play Services Task: a failure completes it
 * exceptionally, a cancelled task cancels it, and otherwise it receives the task's result.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CompletableDeferred

class TaskCompletionListener2(
    private val deferred: CompletableDeferred<Any?>
) : OnCompleteListener<Any?> {

    public override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                deferred.cancel()
            } else {
                deferred.complete(task.result)
            }
        } else {
            deferred.completeExceptionally(exception)
        }
    }
}
