/*
 * One function object serves three unrelated actions chosen by actionKind, casting both
 * constructor arguments and the call argument per branch. Kind 0 measures a flow-layout placeable
 * and records its sizes on the overflow state. Kind 1 joins two strings as "a:b". Any other kind
 * handles a flight booking for a trip passengers fragment: it opens manage-booking auto-login,
 * navigates to the boarding pass image screen or posts an event to view boarding passes. Arguments
 * that do not match actionKind fail with ClassCastException.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.collection.IntIntPair
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.FlowLineMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.navigation.fragment.findNavController
import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.block_common_models.Flights
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.model.asFlightDataItem
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_homescreen.ui.fragment.flight.TripPassengersFragment
import org.greenrobot.eventbus.EventBus

class FlowLayoutAndBoardingPassHandler(
    private val actionKind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (actionKind) {
            0 -> {
                val state = firstArg as FlowLayoutOverflowState
                val flowLineMeasurePolicy = secondArg as FlowLineMeasurePolicy
                var placeable: Placeable? = p1 as Placeable?
                var mainAxisSize = 0
                var crossAxisSize = 0
                // A null placeable stores the pair (0, 0) and a null placeable on the state.
                if (placeable != null) {
                    mainAxisSize = flowLineMeasurePolicy.mainAxisSize(placeable)
                    crossAxisSize = flowLineMeasurePolicy.crossAxisSize(placeable)
                }
                state.k = IntIntPair(mainAxisSize, crossAxisSize)
                state.i = placeable
                return Unit
            }
            1 -> {
                val value = firstArg as String?
                val value2 = secondArg as String?
                val value3 = p1 as Map.Entry<*, *>
                // The result depends only on the two strings; e.g. "A" and "B" give "A:B", and a
                // null string prints as "null".
                return "$value:$value2"
            }
            else -> {
                val fragment = firstArg as TripPassengersFragment
                val value2 = secondArg as Boolean?
                val value3 = p1 as FlightBookingResponse?
                value3?.let { booking ->

                    val passengers = booking.passengers
                    // Null when the booking has no passenger list; then the non-zero-count branch
                    // below does nothing.
                    val integer = passengers?.size

                    val count =
                        fragment.tripPassengersViewModel.boardingPassCount.value.toString()

                    // Check if the count is "0" or blank
                    if (count == "0" || count.isBlank()) {
                        // With a zero or blank count only Flight holidays open auto-login; any
                        // other holiday type does nothing.
                        if (fragment.currentBooking?.holidayType == HolidayType.Flight) {
                            EventBus.getDefault().post(
                                SharedEvents.OpenMMBAutoLogin(
                                    mBaseUrl = BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL,
                                    bookingRef = fragment.currentBooking?.bookingReference,
                                    autoLogin = true
                                )
                            )
                        }
                    } else {
                        // Safely unwrap and check if integer is <= 8
                        if (integer != null) {
                            // Up to 8 passengers go straight to the image screen; e.g. 9
                            // passengers post OpenViewBoardingPassPage with the booking reference
                            // instead.
                            if (integer <= 8) {
                                // Build the arguments for the boarding pass screen
                                val bundle = Bundle()
                                // A true value2 selects flight index 0, and false or null selects
                                // 1; the passenger list and flightDataItem both use this index, so
                                // the first boarding pass needs a flight at that index.
                                val sample = if (value2 != true) 1 else 0
                                val boardingPassPassengers = BoardingPassPassengers()

                                val flights = Flights()

                                // Null passenger entries are skipped; a missing boarding pass
                                // list, flights or passengers leaves the list empty.
                                fragment.boardingPassList.firstOrNull()?.flights?.get(sample)?.passengers?.forEach {
                                    it?.let { boardingPassPassengers.add(it) }
                                }

                                fragment.boardingPassList.firstOrNull()?.flights?.forEach {
                                    flights.add(it)
                                }

                                bundle.putParcelable("passengers", boardingPassPassengers)
                                bundle.putParcelable(
                                    "flightDataItem",
                                    flights.asFlightDataItem().get(sample) as Parcelable?
                                )

                                bundle.putString("bookingRef", fragment.currentBooking?.bookingReference)
                                bundle.putString("surname", fragment.currentBooking?.surname)
                                // A null value2 stores false, which matches index 1 chosen above.
                                bundle.putBoolean("outbound", value2 ?: false)
                                bundle.putString("holidayType", fragment.currentBooking?.holidayType?.brandName)

                                fragment.findNavController()
                                    .navigate(com.callarix.ui_boardingpass.R.id.boardingPassImageFragment, bundle)

                            } else {
                                EventBus.getDefault().post(
                                    SharedEvents.OpenViewBoardingPassPage(
                                        fragment.currentBooking?.bookingReference
                                    )
                                )
                            }
                        }
                    }
                }
                // Also returned when the booking is null, in which case nothing happens.
                return Unit
            }
        }
    }
}
