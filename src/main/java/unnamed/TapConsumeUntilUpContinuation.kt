/*
 * Holds the suspended state of a consumeUntilUp call. When resumed, it stores the result, marks
 * label and re-enters consumeUntilUp with itself so the call can continue.
 */
package unnamed

import androidx.compose.foundation.gestures.consumeUntilUp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TapConsumeUntilUpContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var label = 0

    var result: Any? = null

    var pointerScope: AwaitPointerEventScope? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells consumeUntilUp that it is being resumed with this object
        // rather than called fresh.
        label = label or Int.MIN_VALUE
        return consumeUntilUp(null, this)
    }
}
