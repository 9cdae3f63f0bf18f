/*
 * A shared callback whose behavior depends on kind. Kind 0 takes booking data for the holiday
 * passengers screen and chooses where to go. With no boarding passes it posts a manage-booking
 * auto-login event, with a direct or trade URL. With up to eight passengers it navigates to the
 * boarding pass image screen with passenger and flight data. Otherwise it posts an event to open
 * the boarding pass page. Any other kind treats target as a form field id and returns the form
 * state with that field's display state set to flag.
 */
package unnamed

import android.os.Bundle

import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.block_common_models.Flights
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.model.asFlightDataItem
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_homescreen.ui.fragment.HolidayPassengersFragment
import com.urbanairship.android.layout.environment.State

import androidx.navigation.fragment.findNavController

import org.greenrobot.eventbus.EventBus

class HolidayPassengersCallback(
    private val kind: Int,
    private val flag: Boolean,
    private val target: Any
) : Function1<Any?, Any> {
    /**
     * Returns Unit for kind 0 and the updated form state otherwise, hence the Any return type.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val holidayPassengersFragment = target as HolidayPassengersFragment
                val bookingData = p1 as BookingData?

                bookingData ?: return Unit
                // Missing counts count as zero; for example, 2 adults with no children data give
                // 2.
                val totalPax = (bookingData.numberOfPassengers?.numberOfAdults ?: 0) +
                        (bookingData.numberOfPassengers?.numberOfChildren ?: 0)

                // The count is compared through its string form, so both "0" and a blank value
                // mean no boarding passes.
                if (holidayPassengersFragment.holidayPassengersViewModel.boardingPassCount.value.toString() == "0" ||
                    holidayPassengersFragment.holidayPassengersViewModel.boardingPassCount.value.toString().isBlank()) {
                    // isTradeBooking must be non-null here. The direct URL is used only for
                    // non-flight holidays that are not trade bookings; flight-only or trade
                    // bookings get the trade URL.
                    if (holidayPassengersFragment.singleAppBooking?.holidayType != HolidayType.Flight &&
                        !bookingData.isTradeBooking!!
                    ) {
                        EventBus.getDefault().post(
                            SharedEvents.OpenMMBAutoLogin(
                                BoardingPassConstants.MMB_DIRECT_HOME_URL,
                                holidayPassengersFragment.singleAppBooking?.bookingReference
                            )
                        )
                    } else {
                        EventBus.getDefault().post(
                            SharedEvents.OpenMMBAutoLogin(
                                BoardingPassConstants.MMB_TRADE_HOME_URL,
                                holidayPassengersFragment.singleAppBooking?.bookingReference
                            )
                        )
                    }
                } else {
                    // Larger parties open the full boarding pass page instead of a single pass
                    if (totalPax <= 8) {
                        val bundle = Bundle()
                        val isInbound = flag
                        // flag chooses the flight entry: true selects index 0 and false index 1.
                        // The same index picks both the passengers and the flight data item.
                        val direction = if (isInbound) 0 else 1
                        val passengers = BoardingPassPassengers()
                        val clonedFlights = Flights()

                        // boardingPassList must not be empty, because first() throws on an empty
                        // list. A null flights list leaves passengers empty.
                        val firstFlight = holidayPassengersFragment.boardingPassList.first().flights?.get(direction)

                        // Null passenger entries are dropped.
                        firstFlight?.passengers?.forEach { item ->
                            if (item != null) {
                                passengers.add(item)
                            }
                        }
                        // All flights of the first boarding pass are copied, so asFlightDataItem
                        // converts the whole set before the direction index picks one.
                        holidayPassengersFragment.boardingPassList.first().flights?.forEach { item ->
                            clonedFlights.add(item)
                        }

                        bundle.putParcelable(
                            "passengers",
                            passengers
                        )
                        bundle.putParcelable(
                            "flightDataItem",
                            clonedFlights.asFlightDataItem()[direction]
                        )
                        bundle.putString(
                            "bookingRef",
                            holidayPassengersFragment.singleAppBooking?.bookingReference
                        )
                        bundle.putString("surname", holidayPassengersFragment.singleAppBooking?.surname)
                        bundle.putBoolean("outbound", isInbound)
                        bundle.putString("holidayType",holidayPassengersFragment.singleAppBooking?.holidayType?.brandName)

                        holidayPassengersFragment.findNavController().navigate(
                            R.id.boardingPassImageFragment,
                            bundle
                        )
                    } else {
                        EventBus.getDefault().post(
                            SharedEvents.OpenViewBoardingPassPage(
                                holidayPassengersFragment.singleAppBooking?.bookingReference
                            )
                        )
                    }
                }
                return Unit
            }
            else -> {
                val id = target as String
                val state = p1 as State.Form
                // Here target is the field id and p1 the current form state. The returned copy
                // replaces the state, so the result is not Unit.
                return state.copyWithDisplayState(id, flag)
            }
        }
    }
}
