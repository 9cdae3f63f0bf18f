/*
 * Suspend block that sends a booking's four flight times and its reference to the splash view
 * model's boarding-pass interactor.
 */
package unnamed

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.holidays.viewmodel.SplashViewModel
import kotlinx.coroutines.CoroutineScope

class UpdateBoardingPassDataLambda(val booking: SingleAppBooking, val model: SplashViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each !! throws if the holiday data, the flight summary or the booking reference is
        // missing. A missing leg or time instead reaches the interactor as the text "null", in the
        // order outbound departure, outbound arrival, inbound departure, inbound arrival.
        val depparturedate = booking.holidayBookingData?.flightSummary!!.outbound?.localDepartureDateTime
        val arrivaldate = booking.holidayBookingData?.flightSummary!!.outbound?.localArrivalDateTime
        val retDeparturedate = booking.holidayBookingData?.flightSummary!!.inbound?.localDepartureDateTime
        val retArrivaldate = booking.holidayBookingData?.flightSummary!!.inbound?.localArrivalDateTime
        val boardingPassInteractor = model.boardingPassInteractor
        val date = booking.bookingReference!!
        boardingPassInteractor.updateBoardingPassData(
            depparturedate.toString(),
            arrivaldate.toString(),
            retDeparturedate.toString(),
            retArrivaldate.toString(),
            date,
        )
    }
}
