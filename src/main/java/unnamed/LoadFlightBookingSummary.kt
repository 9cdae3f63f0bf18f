/*
 * Fetches a flight booking summary for a stored booking and publishes it on the view model's
 * bookingStateFlow. On a successful response with a body, the body is enriched with travel date,
 * lead surname, departure millis and scid, saved through homeInteractor, then emitted. Any other
 * response, and any exception, emits the flight data of the repository's current booking instead,
 * or null when there is none.
 */
package unnamed

import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.toSingleAppBookingModel
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.LiveFlightBottomSheetViewModel

suspend fun loadFlightBookingSummary(
    model: LiveFlightBottomSheetViewModel,
    booking: SingleAppBooking
) {
    val ref = booking.bookingReference
    val surname = booking.surname
    val dob = booking.dobOrdot
    // A missing reference, surname or date returns without emitting anything.
    if (ref == null || surname == null || dob == null) return
    try {
        // The first argument hashes the plain concatenation, e.g. "AB12" + "Smith" + "01011990"
        // hashed as one string.
        val response = model.homeInteractor.getFlightBookingSummary(
            Utils.generateMD5HASH(ref + surname + dob),
            surname,
            ref,
            dob
        )
        if (response.isSuccessful && response.body() != null) {
            val body = response.body()
            // This get(0), like the one on the outbound flights, throws when nothing matches,
            // which leads to the fallback in the catch block.
            val lastName = body?.passengers?.filter { it?.leadPax == true }?.get(0)?.surName.toString()
            val flightFilterByDirection =
                body?.flights?.filter { it?.direction.equals("outBound", ignoreCase = true) }
            val strDepartureDateTime =
                flightFilterByDirection?.get(0)?.departureDateTimeLocal
            // The departure local time is parsed once and reused for both the display date and
            // departTimeMillis.
            val dateTime = model.dateTimeFormat.parse(strDepartureDateTime)
            body?.dateOfTravel = model.dateFormat.format(dateTime)
            body?.bookingReference = booking.bookingReference
            body?.surname = lastName
            body?.departTimeMillis = dateTime?.time
            body?.scid = booking.scid.toString()
            val itemToSet = body ?: return
            model.homeInteractor.setFlightBookingData(itemToSet)
            model.bookingStateFlow.value = Resource.Success(itemToSet.toSingleAppBookingModel())
            return
        }
        val state = model.bookingStateFlow
        val flightBookingData = model.bookingProviderRepository.currentBooking?.flightBookingData
        val singleApp2 = if (flightBookingData != null) {
            (flightBookingData.toSingleAppBookingModel())
        } else {
            null
        }
        state.value = Resource.Success(singleApp2)
        return
    } catch (e: Exception) {
        val state = model.bookingStateFlow
        val flightBookingData = model.bookingProviderRepository.currentBooking?.flightBookingData
        val singleApp2 = if (flightBookingData != null) {
            (flightBookingData.toSingleAppBookingModel())
        } else {
            null
        }
        state.value = Resource.Success(singleApp2)
        return
    }
}
