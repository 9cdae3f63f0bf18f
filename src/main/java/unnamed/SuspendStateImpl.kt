package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** A standalone [ContinuationImpl] implementation tracking the state of execution in the suspended action. */
class SuspendStateImpl(
    private val owner: SuspendActionHost,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    // Reused saved variables mapped when restoring coroutines
    var savedLong: Long = 0L
    var callback: Function0<Any?>? = null
    var callbackRef: Ref.ObjectRef<*>? = null

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resumed while keeping the label bits,
        // e.g. label 1 becomes 0x80000001.
        this.label = this.label or Int.MIN_VALUE
        return owner.runAction(0L, null, this)
    }
}
