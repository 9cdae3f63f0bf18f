/*
 * Holds the suspended state of AutomationPreparer's data preparation so the call can resume. The
 * file-level suppression lets it reach the preparer's internal access method. The fields are plain
 * JvmFields with no logic here, so prepareData reads and writes them through this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.urbanairship.automation.deferred.DeferredAutomationData
import com.urbanairship.automation.engine.AutomationPreparer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of AutomationPreparer's data preparation; the sign bit of label marks a resumed call.
class PrepareDataContinuation(
    @JvmField val preparer: AutomationPreparer,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    @JvmField var slot0: Any? = null
    @JvmField var slot1: Any? = null
    @JvmField var slot2: Any? = null
    @JvmField var slot3: Any? = null
    @JvmField var slot4: Any? = null
    @JvmField var slot5: Any? = null
    @JvmField var slot6: Any? = null
    @JvmField var preparedData: PreparedDataHolder? = null
    @JvmField var deferredData: DeferredAutomationData? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    /**
     * On resume, this stores the outcome, sets the resumed flag and re-enters prepareData with
     * null for the other arguments. It passes this object so the call can pick up its saved state.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return AutomationPreparer.`_access$prepareData`(preparer, null, null, null, null, null, null, this)
    }
}
