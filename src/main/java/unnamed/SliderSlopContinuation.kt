@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.SliderKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Holds the state of awaitSlop between resumptions: the float reference, the last result and the
 * step label.
 */
class SliderSlopContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    @JvmField
    var floatRef: Ref.FloatRef? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    // Stores the result, marks the resumption in the sign bit and re-enters the suspend function
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return SliderKt.`_access$awaitSlop_8vUncbI`(null, 0L, 0, this)
    }

}
