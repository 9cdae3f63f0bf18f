/*
 * Holds the suspended state of owner.collect; on resumption it stores the result, flags the label
 * and calls collect again with this continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation(val owner: InteractionCollector, continuation: ContinuationImpl) : ContinuationImpl(continuation) {
    var currentOwner: InteractionCollector? = null

    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return owner.collect(this)
    }
}
