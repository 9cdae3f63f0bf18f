/*
 * A suspending task that logs an info message, then calls deleteEvents on the analytics object's h
 * member; it never uses its scope argument.
 */
package unnamed

import com.urbanairship.UALog
import com.urbanairship.analytics.Analytics
import kotlinx.coroutines.CoroutineScope

// Deletes all stored analytics events.
class EventDeletionTask(
    val analytics: Analytics
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    UALog.i { "Deleting all analytics events." }
    analytics.h.deleteEvents()
  }
}
