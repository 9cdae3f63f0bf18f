/*
 * Resumable frame for the suspending restartable call: on resume it stores the outcome, sets the
 * sign bit of signBits and re-enters restartable, passing itself as the continuation.
 */
package unnamed

import androidx.compose.foundation.gestures.restartable

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AnchoredDraggableRestartContinuation<I>(
    continuation: Continuation<Object>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var result: Any? = null
    var signBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        signBits = signBits or Int.MIN_VALUE
        return restartable(null, null, this)
    }
}
