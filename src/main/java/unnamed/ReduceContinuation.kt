/*
 * Holds the state of a suspended Flow reduce call. On resume it stores the incoming value and the
 * label, then re-enters reduce with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.reduce

public class ReduceContinuation<S, T : S>(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    /**
     * Keeps reduce's accumulator reference across suspensions.
     */
    var accumulator: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks the label as a resume, so reduce takes its state from this
        // object instead of starting again.
        this.label = label or Int.MIN_VALUE
        // Resumes reduce's state machine with this continuation; flow and operation are not used on resume
        val reduceFunction: suspend Flow<T>.(suspend (S, T) -> S) -> S = Flow<T>::reduce
        return (reduceFunction as (Flow<T>?, (suspend (S, T) -> S)?, Continuation<S>) -> Any?)(
            null, null, this as Continuation<S>)
    }
}
