/*
 * Keeps the locals of a save pass over bookings alive across suspension: the list, an iterator,
 * the current booking, two indices, pending values and saved state. When resumed it records the
 * result, flags signBits and calls saveMyJet2Booking again with null as the first argument and
 * this object as the continuation. Everything that call needs after resuming therefore has to be
 * held in these fields.
 */
package unnamed

import com.callarix.block_common_models.bookings.MyJet2Bookings
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2BookingsViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for MyJet2BookingsViewModel.saveMyJet2Booking.
class MyJet2BookingsSaveContinuation(
    private val viewModel: MyJet2BookingsViewModel,
    continuation: Continuation<*>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var bookingList: List<*>? = null
    var bookingIterator: Iterator<*>? = null
    var currentBooking: MyJet2Bookings? = null
    var pendingSource: Any? = null
    var pendingValue: Any? = null
    var outerIndex: Int = 0
    var innerIndex: Int = 0
    var savedState: Any? = null
    var result: Any? = null
    /**
     * Each resume sets the highest bit and leaves the lower bits as they were.
     */
    var signBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        signBits = signBits or Int.MIN_VALUE
        return viewModel.saveMyJet2Booking(null, this)
    }
}
