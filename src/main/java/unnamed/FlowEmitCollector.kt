/*
 * Works as a running fold: each incoming value is combined with the previous result, and the new
 * result is passed downstream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

/**
 * Folds each value into the accumulator and emits the accumulated value downstream.
 */
class FlowEmitCollector<T>(
    val accumulator: Ref.ObjectRef<Any?>,
    val transform: suspend (T, T) -> T,
    val downstream: FlowCollector<T>
) : FlowCollector<T> {
    /**
     * The accumulator must start as the NULL marker; then inputs 1, 2, 3 with a summing transform
     * emit 1, 3, 6.
     */
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val prev = if (accumulator.element === NULL) value else transform(accumulator.element as T, value)
        // The result is stored before emitting, so the next value folds onto it.
        accumulator.element = prev
        @Suppress("UNCHECKED_CAST")
        downstream.emit(accumulator.element as T)
    }
}
