/*
 * Wraps a FlowCollector so that any exception from the downstream emit is stored in the shared Ref
 * before it propagates, which lets the holder of that Ref see the downstream failure.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ExceptionTrackingCollector<T> constructor(
    private val delegate: FlowCollector<T>,
    private val failure: Ref.ObjectRef<Throwable>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            delegate.emit(value)
        } catch (e: Throwable) {
            // Remember the failure for the caller before rethrowing it.
            failure.element = e
            throw e
        }
    }
}
