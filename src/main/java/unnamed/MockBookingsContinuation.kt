/*
 * Continuation for HomeViewModel's suspended mock-bookings method. On resume it stores the result,
 * marks the label and re-enters the method with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.callarix.ui_homescreen.viewmodel.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MockBookingsContinuation(
   val viewModel: HomeViewModel,
   continuation: Continuation<in MockBookingsContinuation>
) : ContinuationImpl(continuation as Continuation<Any?>) {
   var result: Any? = null

   var label: Int = 0

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result.value
      // Setting Int.MIN_VALUE turns on only the sign bit, so the lower bits of label keep their
      // earlier value.
      this.label = this.label or Int.MIN_VALUE
      return HomeViewModel.`access$getMockBookings`(this.viewModel, this)
   }
}
