/*
 * Carries the suspended state of lastOrNull between resumptions: the label, the last resumed
 * result and a shared ref. invokeSuspend records the result, sets the label's sign bit to mark a
 * resumption, and calls lastOrNull again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.lastOrNull

/* continuation for lastOrNull */
internal class LastOrNullContinuation2<T>(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var state: Ref.ObjectRef<*>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return (Flow<Any?>::lastOrNull as (Flow<Any?>?, Continuation<Any?>) -> Any?).invoke(null, this)
    }
}
