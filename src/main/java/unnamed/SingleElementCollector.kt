@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/** Stores the only emitted element in [result]; a second emission fails. */
class SingleElementCollector<T>(private val result: Ref.ObjectRef<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Result must start as the NULL marker; a null emission still counts as an element, so a
        // later emission fails.
        if (result.element !== NULL) {
            throw IllegalArgumentException("Flow has more than one element")
        }
        result.element = value
    }
}
