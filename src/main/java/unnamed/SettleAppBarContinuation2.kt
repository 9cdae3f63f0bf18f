/*
 * Continuation that keeps the progress of the suspending settleAppBarBottom across suspensions.
 * The file-level suppression lets it reference that library-internal function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material3.settleAppBarBottom
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation holding the suspended state of settleAppBarBottom
class SettleAppBarContinuation2(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    /**
     * Result delivered on resume, read by settleAppBarBottom when it re-enters.
     */
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var savedResult: Any? = null
    var animationSpec: AnimationSpec<Float>? = null
    var offsetRef: Ref.FloatRef? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this as a resumption rather than a fresh call; the low bits keep the
        // step number.
        label = label or Int.MIN_VALUE
        // Re-enters settleAppBarBottom with this continuation; its saved state replaces the arguments
        @Suppress("UNCHECKED_CAST")
        val settle = ::settleAppBarBottom as (Any?, Float, Any?, Any?, Continuation<Any?>) -> Any?
        return settle(null, 0.0f, null, null, this)
    }
}
