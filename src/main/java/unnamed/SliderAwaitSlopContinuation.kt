/*
 * Continuation for awaitSlop_8vUncbI. On resume it saves the result, marks stateLabel, and calls
 * the function again with null, 0 and itself, so the function continues from its saved label
 * instead of starting over.
 */
package unnamed

import androidx.compose.material.awaitSlop_8vUncbI
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SliderAwaitSlopContinuation(completion: Continuation<Any?>?) : ContinuationImpl(
    completion
) {
    var result: Any? = null

    var slopOffset: Ref.FloatRef? = null

    var stateLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the label so the suspend function resumes with this continuation.
        this.stateLabel = this.stateLabel or Int.MIN_VALUE
        return awaitSlop_8vUncbI(null, 0L, 0, this)
    }
}
