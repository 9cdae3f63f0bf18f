@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [SuspendingOwner.execute]; the sign bit of [label] marks a resumed call.
 */
class SuspendingContinuationWrapper(
    private val owner: SuspendingOwner<Any?>,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit lets execute tell a resumed call from a first call. Execute reads result
        // and label from this object.
        label = label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
