/*
 * Visibility checks are suppressed so this class can call the view model's access method. It
 * extends ContinuationImpl and holds the resume state (result, label and two slots) for the live
 * transfer availability check in TransfersViewModel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.callarix.ui_homescreen.viewmodel.TransfersViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the live transfer availability lookup; resuming re-enters the lookup with this continuation.
class LiveTransferStatusContinuation(val `this$0`: TransfersViewModel, completion: Continuation<Any?>) : ContinuationImpl(completion) {
    /**
     * `L$0` and `L$1` are neither read nor written inside this class.
     */
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the highest bit and keeps the lower bits; for example, label 1 becomes
        // Int.MIN_VALUE + 1, which is -2147483647.
        label = label or Int.MIN_VALUE
        // Passes null as the second argument and this continuation, so the call picks up the
        // stored result and label.
        return TransfersViewModel.`_access$getIsLiveTransferAvailableStatusData`(`this$0`, null, this)
    }
}
