/*
 * Frame for a suspended singleOrNull over a flow: the collector and the reference holding the
 * value found so far survive suspension, and invokeSuspend re-enters singleOrNull with this frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.singleOrNull

public class SingleOrNullContinuation<T>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    public var collector: FlowCollector<T>? = null

    public var valueRef: Ref.ObjectRef<T>? = null

    public var label: Int = 0

    public var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return singleOrNull(null, this)
    }
}
