/*
 * Logs the record under the dtxDispatchingEvents tag, then passes it to put on c.
 */
package unnamed

import com.dynatrace.agent.OneAgentEventDispatcher
import com.dynatrace.agent.storage.db.EventRecord
import com.dynatrace.android.agent.util.Utility

suspend fun OneAgentEventDispatcher.dispatchEvent(record: EventRecord) {
    val dao = c
    // log the event
    Utility.devLog("dtxDispatchingEvents", "storing event: $record")
    // ... and store it
    dao.put(record)
}
