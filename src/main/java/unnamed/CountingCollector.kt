/*
 * Flow collector that ignores each value and adds one to the shared counter for every emission.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CountingCollector<T>(val counter: Ref.IntRef): FlowCollector<T> {
    override suspend fun emit(value: T) {
        counter.element++
    }

}
