/*
 * Keeps the suspended state of processNewMessage in LegacyInAppMessaging, and its fields hold the
 * values that call saves across suspensions.
 */
package unnamed

import com.urbanairship.automation.AutomationSchedule
import com.urbanairship.iam.legacy.LegacyInAppMessaging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class InAppMessageContinuation(val messaging: LegacyInAppMessaging, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var schedule: AutomationSchedule? = null

    var pendingList: Any? = null

    var pendingItem: Any? = null

    var index: Int = 0

    var inputValue: Any? = null

    var stateFlags: Int = 0

    /**
     * Records the resume value and sets the sign bit of stateFlags to mark a re-entry, then calls
     * processNewMessage again through its accessor with this continuation.
     */
    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.inputValue = value
        this.stateFlags = this.stateFlags or Integer.MIN_VALUE
        return LegacyInAppMessaging.`access$processNewMessage`(messaging, null, this)
    }
}
