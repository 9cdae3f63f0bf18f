/*
 * Holds the suspended state of TriggerBasedInvalidationTracker.stopTrackingTable and re-enters
 * that function when the awaited result arrives. The fields keep that function's values across
 * suspension points, such as the table names, the loop index and the pooled connection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.room.PooledConnection
import androidx.room.TriggerBasedInvalidationTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TableTrackingContinuation(
    @JvmField val tracker: TriggerBasedInvalidationTracker,
    continuation: Continuation<*>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField var tableName: String? = null
    @JvmField var count: Int = 0
    @JvmField var tableNames: Array<String>? = null
    @JvmField var index: Int = 0
    @JvmField var connection: PooledConnection? = null
    @JvmField var result: Any? = null
    @JvmField var resultFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Following the Kotlin coroutine convention, the sign bit in resultFlags marks the next
        // entry as a resumption. result is stored first so the resumed code can read it.
        this.resultFlags = this.resultFlags or Int.MIN_VALUE
        // Resumes the suspended stopTrackingTable call with this continuation.
        val stopTrackingTable =
            tracker::stopTrackingTable as (PooledConnection?, Int, Continuation<Any?>) -> Any?
        return stopTrackingTable(null, 0, this)
    }
}
