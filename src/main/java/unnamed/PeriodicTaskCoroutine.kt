/*
 * Builds a coroutine body that loops while its scope is active, waiting for scheduler.b and then
 * running the task.
 */
package unnamed

import com.dynatrace.agent.communication.CommunicationContextTaskScheduler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

fun periodicTask(
    scheduler: CommunicationContextTaskScheduler,
    task: suspend () -> Unit
): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        // The wait comes first, so the first run happens only after a full interval, and b is read
        // again on every pass.
        delay(scheduler.b)
        task()
    }
}
