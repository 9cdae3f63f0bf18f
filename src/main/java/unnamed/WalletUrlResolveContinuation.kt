@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.urbanairship.actions.WalletLoadingActivity

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of WalletLoadingActivity's wallet URL resolution: holds the values kept across
// suspension points and re-enters the suspend function when resumed.
class WalletUrlResolveContinuation(
    @JvmField val activity: WalletLoadingActivity,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField var savedValue1: Any? = null
    @JvmField var savedValue2: Any? = null
    @JvmField var savedValue3: Any? = null
    @JvmField var result: Any? = null
    @JvmField var resumeFlags: Int = 0

    /**
     * Stores the resumed value and re-enters resolveWalletUrl, which reads its state from this
     * continuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this call as a resume, not a fresh start.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return WalletLoadingActivity.`_access$resolveWalletUrl`(activity, null, this)
    }
}
