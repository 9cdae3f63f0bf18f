/*
 * Holds the resume state for SeekableTransitionState.waitForComposition: the transition it works
 * on, a label word and the last resumed result. When resumed, it re-enters that function with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [SeekableTransitionState]'s waitForComposition: keeps the
 * resumed result, flags the label and calls the suspend function again.
 */
class SeekableWaitForCompositionContinuation(
    transitionState: SeekableTransitionState<Any?>,
    continuation: Continuation<SeekableWaitForCompositionContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    val transitionState = transitionState
    var label: Int = 0
    var spilledValue: Any? = null
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit on label marks this continuation as resumed, following the usual
        // Kotlin state machine convention, so the re-entered function treats the call as a resume.
        label = label or Int.MIN_VALUE
        val waitForComposition = SeekableTransitionState<Any?>::waitForComposition as
            (SeekableTransitionState<Any?>, Continuation<Any?>) -> Any?
        return waitForComposition(transitionState, this)
    }
}
