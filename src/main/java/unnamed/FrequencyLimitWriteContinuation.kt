/*
 * Holds the suspended state of FrequencyLimitManager's writePending. When resumed, it records the
 * result and calls writePending again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.urbanairship.automation.limits.FrequencyLimitManager

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FrequencyLimitWriteContinuation(
    @JvmField val manager: FrequencyLimitManager,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * These fields keep the loop's key, rule, iterator, entry, value and count across each
     * suspension.
     */
    @JvmField var key: Any? = null
    @JvmField var rule: Any? = null
    @JvmField var iterator: Iterator<*>? = null
    @JvmField var entry: Any? = null
    @JvmField var value: Any? = null
    @JvmField var count: Int = 0
    var unregister: Result<Any?> = Result.success(null)
    @JvmField var num: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.unregister = result
        // Sets only the top bit of num. A num of 0 becomes Int.MIN_VALUE, and a num of 2 becomes
        // -2147483646.
        this.num = this.num or Int.MIN_VALUE
        return FrequencyLimitManager.`access$writePending`(manager, this)
    }
}
