/*
 * Forwards values downstream until a shared counter reaches limit, then ends through emitAbort.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAbort
import kotlin.jvm.internal.Ref

class FlowLimitCollector<T>(
    val count: Ref.IntRef,
    val limit: Int,
    val downstream: FlowCollector<T>,
    val abortValue: Any,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The count is incremented before the check: from 0 with limit 3, the first two values
        // pass and the third aborts.
        if (++count.element < limit) downstream.emit(value)
        else downstream.emitAbort(value, abortValue)
    }
}
