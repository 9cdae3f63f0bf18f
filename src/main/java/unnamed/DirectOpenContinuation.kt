/*
 * Holds the suspended state of LegacyInAppMessaging.processDirectOpen and re-enters that function
 * when the awaited result arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.urbanairship.iam.legacy.LegacyInAppMessaging
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DirectOpenContinuation(
    @JvmField val messaging: LegacyInAppMessaging,
    continuation: Continuation<*>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField var messageStore: Any? = null
    @JvmField var resultValue: Any? = null
    @JvmField var resultFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resultValue = result.value
        // Following the Kotlin coroutine convention, setting the sign bit in resultFlags marks the
        // next entry as a resumption. resultValue is stored first so the resumed code can read it.
        this.resultFlags = this.resultFlags or Int.MIN_VALUE
        // Resumes the suspended processDirectOpen call with this continuation.
        val processDirectOpen =
            messaging::processDirectOpen as (Any?, Continuation<Any?>) -> Any?
        return processDirectOpen(null, this)
    }
}
