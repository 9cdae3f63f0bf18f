/*
 * Runs the flight booking summary request in a child async of the caller's scope, waits for it,
 * then posts false to the view model's busy dialog data.
 */
package unnamed

import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.holidays.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchFlightBooking(
    mVm: MainViewModel,
    second: String,
    third: String,
    fourth: String,
) {
    val flightBookingResponseDeferred =
        async {
            flightBookingSummary(mVm, second, third, fourth)
        }

    val flightBookingResponse: FlightBookingResponse = flightBookingResponseDeferred.await()

    mVm.showBusyDialogData.postValue(false)
}
