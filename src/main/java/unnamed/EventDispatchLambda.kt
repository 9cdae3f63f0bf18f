/*
 * Takes an accepted event's size and sanitized JSON string and logs the size. It wraps both in an
 * EventRecord stamped with the captured timestamp, then launches a coroutine in dispatcher.e_3
 * that passes the record on.
 */
package unnamed

import com.dynatrace.agent.OneAgentEventDispatcher
import com.dynatrace.agent.storage.db.EventRecord
import com.dynatrace.android.agent.util.Utility
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/****************** Event Dispatching *****************/

class EventDispatchLambda(private val dispatcher: OneAgentEventDispatcher, private val eventTimestamp: Long) :
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val size = p1 as Int
        val sanitizedJsonString = p2 as String

        Utility.devLog("dtxDispatchingEvents", "event is accepted with size $size bytes")

        // The JSON string is stored as dtxActionId, and the record starts out not dispatchable.
        val event = EventRecord(
            dtxActionId = sanitizedJsonString,
            sizeInBytes = size,
            timestamp = eventTimestamp,
            isDispatchable = false,
        )

        @Suppress("UNCHECKED_CAST")
        dispatcher.e_3.launch(
            block = EventRecordDispatchLambda(dispatcher, event, null) as suspend CoroutineScope.() -> Unit
        )
        return Unit
    }
}
