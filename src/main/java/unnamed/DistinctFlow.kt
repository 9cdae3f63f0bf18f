/*
 * Emits values from source but drops each one whose key, taken from keySelector, areEquivalent
 * deems the same as the last emitted key, and the first value always passes. The previous key
 * lives inside collect, so each collection starts fresh.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class DistinctFlow<T>(
    @JvmField val source: Flow<T>,
    @JvmField val keySelector: (T) -> Any?,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // NULL marks that no value has been emitted yet
        var previousKey: Any? = NULL

        this.source.collect(FlowCollector<T> { value ->
            val key = keySelector(value)
            if (previousKey === NULL || !areEquivalent(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        })
    }
}
