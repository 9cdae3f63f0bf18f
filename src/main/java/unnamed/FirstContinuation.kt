/*
 * Continuation for a suspended Flow.first() call; each resume stores the incoming result and
 * re-enters first with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class FirstContinuation<T>(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var collected: Ref.ObjectRef<Any?>? = null
    var collector: FlowCollector<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label as
        // they were.
        val label = label or Integer.MIN_VALUE
        this.label = label
        // Resumes Flow.first(), which takes its state back from this continuation.
        val first: suspend Flow<Any?>.() -> Any? = Flow<Any?>::first
        // Whatever first returns is handed straight back to invokeSuspend's caller.
        @Suppress("UNCHECKED_CAST")
        return (first as (Flow<Any?>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
