/*
 * A continuation that resumes FlowSubscription.flowProcessing for one subscription. When resumed,
 * it stores the result, sets the top bit of state, and calls flowProcessing again with itself, so
 * that function can read result and state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.reactive.FlowSubscription

class FlowProcessingContinuation(
    val subscription: FlowSubscription<Any?>,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var flowSubscription: FlowSubscription<*>? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Or-ing with Int.MIN_VALUE sets only the top bit and keeps the low bits, so 2 becomes
        // Int.MIN_VALUE or 2.
        this.state = state or Int.MIN_VALUE
        return (FlowSubscription<Any?>::flowProcessing as (FlowSubscription<Any?>, Continuation<Any?>) -> Any?)(
            subscription,
            this
        )
    }

}
