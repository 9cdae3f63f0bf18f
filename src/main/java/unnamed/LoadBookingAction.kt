/*
 * Loads a booking for the item into the view model's bookingState, which starts at Loading and
 * ends at Failure or Success. A remote summary call first checks that the booking exists. If it
 * does, the stored data is fetched by booking reference and mapped to the single-app model. Any
 * exception falls back to the provider's current booking.
 */
package unnamed

import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.toSingleAppBookingModel
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.LiveFlightBottomSheetViewModel
import kotlinx.coroutines.CoroutineScope

public class LoadBookingAction(
    private val viewModel: LiveFlightBottomSheetViewModel,
    private val item: SingleAppBooking,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is set first. If any of the three fields is null, the method sets Failure and
        // returns.
        viewModel.bookingState.value = Resource.Loading
        if (item.bookingReference == null || item.surname == null || item.dobOrdot == null) {
            viewModel.bookingState.value = Resource.Failure(null, null)
            return
        }
        val request = BookingRequest(item.bookingReference!!, item.surname!!, item.dobOrdot!!)
        try {
            val response = viewModel.homeInteractor.getBookingSummary(request)
            // Failure happens when the response is null, apiSuccess is not true or bookingData is
            // missing. The errorCode is passed along, and it is null when the response itself is
            // null.
            if (response?.apiSuccess != true || response?.bookingData == null) {
                viewModel.bookingState.value = Resource.Failure(response?.errorCode, null)
                return
            }
            val bookingReference = item.bookingReference ?: return
            val data = viewModel.homeInteractor.getBookingDataByBookingReference(bookingReference)
            // A null lookup result still gives Success, with null data rather than Failure.
            viewModel.bookingState.value = Resource.Success(data?.toSingleAppBookingModel())
        } catch (e: Exception) {
            // fall back to the locally stored booking
            viewModel.bookingState.value =
                Resource.Success(viewModel.bookingProvider.currentBooking?.holidayBookingData?.toSingleAppBookingModel())
        }
    }
}
