/*
 * Lets a suspended onFrame call on an AnimationOwner be resumed by entering onFrame again with 0f
 * and this continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes the suspended call on its owner.
private class SuspendContinuation(
    private val owner: AnimationOwner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its lower bits.
        label = label or Integer.MIN_VALUE
        return owner.onFrame(0f, this)
    }
}
