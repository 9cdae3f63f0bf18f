/*
 * Drops the first limit values and forwards the rest downstream, so with limit 2 only c of a, b, c
 * is emitted.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

public class LimitingCollector<T>(
    private val count: Ref.IntRef,
    private val limit: Int,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A limit of zero or less forwards every value.
        if (count.element < limit) {
            count.element++
            return
        }
        downstream.emit(value)
    }
}
