/*
 * Holds the state of Room's trigger-based invalidation tracker while it starts tracking a table.
 * Its fields keep the values that must outlive a suspension, and invokeSuspend goes back into
 * _access$startTrackingTable with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.room.PooledConnection
import androidx.room.TriggerBasedInvalidationTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class StartTrackingTableContinuation(
    val tracker: TriggerBasedInvalidationTracker,
    continuation: Continuation<in StartTrackingTableContinuation>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    /**
     * Each mutable field here is read back on resume, so the fields must keep their values between
     * suspensions.
     */
    var connection: PooledConnection? = null
    var tableName: String? = null
    var tableNames: Array<String>? = null
    var index = 0
    var count = 0
    var j = 0
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this call as a resume, so the tracker carries on from label.
        label = label or Int.MIN_VALUE
        return TriggerBasedInvalidationTracker.`_access$startTrackingTable`(tracker, null, 0, this)
    }
}
