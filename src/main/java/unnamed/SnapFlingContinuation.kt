/*
 * Resumes SnapFlingBehavior's suspended tryApproach: it stores the awaited step's outcome, marks
 * itself as resuming, and calls tryApproach again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SnapFlingContinuation(
    private val behavior: SnapFlingBehavior,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var stateLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored for the re-entered tryApproach to read as the awaited result.
        this.result = result.value
        // Flags the label so the suspend function knows it is being resumed.
        stateLabel = stateLabel or Int.MIN_VALUE
        return SnapFlingBehavior.`_access$tryApproach`(behavior, null, 0f, 0f, null, this)
    }
}
