/*
 * Stores the float, animation-state and ref locals that the snap fling's animateWithTarget suspend
 * function keeps across suspension, plus the resume result. Resuming hands control back to that
 * function. The suppression lets this file reach the library's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Suspension state of the snap fling's target animation.
class Snapfling_ContinuationImpl2(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    @JvmField
    var firstSavedFloat: Float = 0f

    @JvmField
    var secondSavedFloat: Float = 0f

    @JvmField
    var animationState: AnimationState<*, *>? = null

    @JvmField
    var floatRef: Ref.FloatRef? = null

    /**
     * Holds the latest resume result so that the re-entered function can read it.
     */
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit on label tells the called function that this is a resume through
        // this continuation and not a fresh call.
        this.label = this.label or Int.MIN_VALUE
        return SnapFlingBehaviorKt.`_access$animateWithTarget`(
            null,
            0f,
            0f,
            null,
            null,
            null,
            this,
        )
    }
}
