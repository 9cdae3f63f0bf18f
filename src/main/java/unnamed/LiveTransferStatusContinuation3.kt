/*
 * Holds the state of a suspended call to HPBSViewModel.getIsLiveTransferAvailableStatusData. The
 * L$ fields keep its saved values and label tracks where it stopped. On resume, invokeSuspend
 * stores the result, sets the sign bit of label, and calls the function again with this object so
 * it continues from there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LiveTransferStatusContinuation3(
        val create: HPBSViewModel,
        completion: Continuation<Any?>?
    ) : ContinuationImpl(completion) {
        var `L$0`: Any? = null
        var `L$1`: Any? = null
        var `L$2`: Any? = null
        var `L$3`: LiveTransferAvailableResponse? = null
        var result: Any? = null
        var label: Int = 0
        override fun invokeSuspend(`$result`: Result<Any?>): Any? {
            this.result = `$result`
            this.label = this.label or Integer.MIN_VALUE
            return create.getIsLiveTransferAvailableStatusData(null, this)
        }
    }
