package unnamed

import com.urbanairship.automation.limits.FrequencyLimitManager
import kotlinx.coroutines.CoroutineScope

// Writes the frequency limit states still waiting in the queue.
class WritePendingTask(
    val manager: FrequencyLimitManager
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Runs in the calling coroutine; the scope argument is not used.
    manager.writePendingInQueue()
  }
}
