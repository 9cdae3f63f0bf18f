/*
 * Keeps the suspended state of ResponseProcessorImpl's contextForValidDataRequestResponse
 * coroutine. serverDataUpdate and validFlag survive across suspension, and stateLabel records the
 * resume point. On resumption, invokeSuspend calls back into that function with placeholder
 * arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.dynatrace.agent.communication.ResponseProcessorImpl
import com.dynatrace.agent.communication.api.ServerDataUpdate

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResponseDataUpdateContinuation(
    @JvmField val processor: ResponseProcessorImpl,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {

    @JvmField var serverDataUpdate: ServerDataUpdate? = null
    @JvmField var validFlag: Boolean = false
    @JvmField var result: Any? = null
    @JvmField var stateLabel: Int = 0

    // Stores the delivered result and re-enters the suspended call.
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Setting the sign bit tells the callee that this continuation is resuming, not starting a
        // new call.
        stateLabel = stateLabel or Integer.MIN_VALUE
        return ResponseProcessorImpl.`_access$contextForValidDataRequestResponse`(
            processor,
            null,
            null,
            false,
            this,
        )
    }
}
