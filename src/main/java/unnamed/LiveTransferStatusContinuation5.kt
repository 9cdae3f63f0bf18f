/*
 * Holds the suspended state of the view model's live-transfer status lookup so that it can
 * continue after a pause; the spilled fields and data keep values across suspension, and label
 * records where to continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LiveTransferStatusContinuation5(
   val viewModel: LiveTransferViewModel,
   completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
   var spilledFirst: Any? = null
   var spilledSecond: Any? = null
   var spilledThird: Any? = null
   var data: LiveTransferAvailableResponse? = null
   var result: Any? = null
   var label: Int = 0

   public override fun invokeSuspend(
      result: Result<Any?>
   ): Any? {
      // Keeps the raw resumed value and flags the continuation as resumed.
      this.result = result.value
      // Setting the sign bit tells the lookup that it is being resumed with this continuation
      // rather than started fresh.
      this.label = this.label or Int.MIN_VALUE
      return LiveTransferViewModel.`_access$getLiveTransferAvailableStatusData`(viewModel, null, this)
   }
}
