/*
 * Holds the suspended state of AutomationRemoteDataSubscriber.processAutomations, with fields that
 * keep its values across suspension points. invokeSuspend stores the incoming result and sets the
 * sign bit of stateBits. It then re-enters processAutomations with a null first argument and this
 * object as the continuation.
 */
package unnamed

import com.urbanairship.automation.remotedata.AutomationRemoteDataSubscriber
import com.urbanairship.automation.remotedata.InAppRemoteData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessAutomationsContinuation(
    val subscriber: AutomationRemoteDataSubscriber,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var remoteData: InAppRemoteData? = null
    var automations: List<*>? = null
    var currentItem: Any? = null
    var iterator: Iterator<*>? = null
    var lastResult: Any? = null
    var pendingValue: Any? = null
    var pendingState: Any? = null
    var index: Int = 0
    var suspendResult: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        stateBits = stateBits or Integer.MIN_VALUE
        return AutomationRemoteDataSubscriber.`access$processAutomations`(subscriber, null, this)
    }
}
