/*
 * Holds the suspension state for RetryingQueue.doTask. The fields keep its locals across
 * suspensions. invokeSuspend stores the result, sets the sign bit of label and calls doTask again
 * with this continuation.
 */
package unnamed

import com.urbanairship.automation.utils.RetryingQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RetryTaskContinuation<T>(
    private val retryingQueue: RetryingQueue,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    var task: Any? = null
    var startTime: Long = 0
    var delayMillis: Long = 0
    var attempt = 0
    var retryState: T? = null
    var group: String? = null
    var taskId: Any? = null
    var lockOwner: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return retryingQueue.doTask(null, null, 0, null, this)
    }
}
