/*
 * Continuation used when a suspended call to restartable resumes. It stores the result, marks the
 * label, and calls restartable again with null arguments and itself, so that call can continue
 * from its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.internal.restartable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RestartableAnchoredDraggableContinuation<I>(
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    public var label: Int = 0
    public var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells restartable that it is resumed from this continuation
        this.label = this.label or Int.MIN_VALUE
        return (::restartable as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
