/*
 * Serves as the continuation for ExperimentManager's static resolve call. Each resumption stores
 * the result, flags the label and re-enters that call with itself, so the call continues from its
 * saved step instead of starting over.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.urbanairship.experiment.ExperimentManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExperimentResolveContinuation(
    @JvmField val experimentManager: ExperimentManager,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var savedState: Any? = null

    @JvmField
    var savedKey: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is the raw stored value, so for a failure it holds the failure wrapper
        // rather than throwing.
        this.result = result.value
        // the high bit marks a resumption for the state machine
        label = label or Int.MIN_VALUE
        return ExperimentManager.`access$resolveStatic`(experimentManager, null, null, this)
    }
}
