@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Collector that folds each emitted value into [collected] with [transform];
 * the first value is stored as it is.
 */
class TransformCollector2<T>(
    @JvmField val collected: Ref.ObjectRef<Any?>,
    @JvmField val transform: suspend (value: Any?, T) -> Any?
) : FlowCollector<T> {
    /**
     * NULL marks "nothing collected yet", so a null emitted value can still be a valid accumulator
     * and later goes through transform.
     */
    override suspend fun emit(value: T) {
        val old = collected.element
        collected.element = if (old === NULL) value else this.transform(old, value)
    }
}
