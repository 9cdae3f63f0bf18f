/*
 * Continuation for a suspended Flow.firstOrNull call. ref and collector hold that call's locals
 * between suspensions, and invokeSuspend re-enters firstOrNull with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.`FlowKt__ReduceKt$firstOrNull$$inlined$collectWhile$2`
import kotlinx.coroutines.flow.firstOrNull

class FirstOrNullContinuation2<T>(continuation: Continuation<*>?) : ContinuationImpl(continuation as Continuation<Any?>?) {

    @JvmField var ref: Ref.ObjectRef<Any?>? = null
    @JvmField var collector: `FlowKt__ReduceKt$firstOrNull$$inlined$collectWhile$2`? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks a resumption of the suspended call
        label = label or Int.MIN_VALUE
        // The extension is cast to its raw three-argument form (receiver, predicate,
        // continuation). It is then called with a null receiver, a null predicate and this
        // continuation, from which it resumes.
        val firstOrNull: suspend Flow<T>.(suspend (T) -> Boolean) -> T? = Flow<T>::firstOrNull
        return (firstOrNull as (Flow<T>?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
