/*
 * Carries the suspended state of obtainConfiguration between resumptions. Each resume stores the
 * result, flags the state and calls obtainConfiguration again with this object.
 */
package unnamed

import com.dynatrace.agent.communication.CommunicationManagerImpl
import com.dynatrace.agent.communication.ResponseProcessor
import com.dynatrace.agent.storage.db.EndPointInfo

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of CommunicationManagerImpl.obtainConfiguration(); the sign bit of the label marks a resumed call.
internal class ObtainConfigurationContinuation(
    private val communicationManager: CommunicationManagerImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?>? = null
    var savedManager: CommunicationManagerImpl? = null
    var endPoint: EndPointInfo? = null
    var responseProcessor: ResponseProcessor? = null
    /**
     * savedManager, endPoint and responseProcessor are never touched within this class.
     */
    var continuationState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets the sign bit and keeps the low bits, so a state of 2 becomes
        // -2147483646.
        continuationState = continuationState or Int.MIN_VALUE
        return communicationManager.obtainConfiguration(this)
    }
}
