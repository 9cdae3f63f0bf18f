/*
 * Holds the suspended state of HPBSViewModel's callFlightBookingSummary coroutine. The local slots
 * and flightBookingResponse keep values across suspension points, and stateLabel records where
 * execution resumes. invokeSuspend hands control back to that function, passing this object so the
 * function can continue from its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlightBookingSummaryContinuation2(
    @JvmField val viewModel: HPBSViewModel,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {

    @JvmField var local0: Any? = null
    @JvmField var local1: Any? = null
    @JvmField var local2: Any? = null
    @JvmField var local3: Any? = null
    @JvmField var local4: Any? = null
    @JvmField var local5: Any? = null
    @JvmField var flightBookingResponse: FlightBookingResponse? = null
    @JvmField var result: Any? = null
    @JvmField var stateLabel: Int = 0

    // Stores the delivered result and re-enters the suspended call.
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // The sign bit marks this call as a resumption of the existing frame, so the callee reuses
        // this object rather than starting over.
        stateLabel = stateLabel or Integer.MIN_VALUE
        return HPBSViewModel.`_access$callFlightBookingSummary`(viewModel, null, this)
    }
}
