/*
 * Keeps the suspended state of a Flow single call, and resultRef is carried across suspensions.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowKt

class SingleFlowContinuation<T>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    var resultRef: Ref.ObjectRef<T>? = null

    /**
     * Stores the resume value and sets the sign bit of label to mark a re-entry, then calls single
     * again with this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return FlowKt.single(null as Flow<T>?, this)
    }
}
