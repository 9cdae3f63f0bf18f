/*
 * Holds a suspended call to getLiveTransferStatusData. The spilled fields and label keep that
 * call's progress between suspensions, and invokeSuspend re-enters the method with this object
 * once the awaited result arrives.
 */
package unnamed

import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [LiveTransferViewModel] while it loads the live transfer status data. */
class LiveTransferStatusContinuation6(
    val viewModel: LiveTransferViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var spilledA: Any? = null
    var spilledB: Any? = null
    var spilledC: Any? = null
    var spilledD: Any? = null
    var spilledE: Any? = null
    var spilledF: Any? = null
    var spilledG: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as one that is being resumed.
        label = label or Int.MIN_VALUE
        return viewModel.getLiveTransferStatusData(null, null, null, null, this)
    }
}
