/*
 * Continuation for the suspending runWorker of ConstraintTrackingWorker. It stores the value it is
 * resumed with and a state label, then calls runWorker again, passing itself.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class RunWorkerContinuation(
    @JvmField val worker: ConstraintTrackingWorker,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Holds the resumed value so that runWorker can read it from this object.
        this.result = result.value
        // The sign bit tells runWorker that it is being resumed rather than called anew.
        label = label or Int.MIN_VALUE
        // The other arguments are passed as null, and the worker and continuation carry what the
        // call needs.
        return ConstraintTrackingWorker.`_access$runWorker`(worker, null, null, null, this)
    }
}
