/*
 * A single function object that runs one of four unrelated actions chosen by kind, casting the
 * stored target and the argument to the types that branch expects. Kind 0 registers a decay
 * animation for tracking. Kind 1 fills a contact-us fragment's booking state, theme and contact
 * button table from a user booking. Kind 2 writes a long into mutable state, and any other kind
 * applies an offset transform held in state. A kind that does not match the actual types fails
 * with a ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.DecayAnimation
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.tooling.animation.AnimationSearch

import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.contact_us_singleapp.ContactButtonData
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.R
import com.callarix.holidays.ui.fragment.ContactUsNavFragment
import com.callarix.theme.getHolidayTypeByTheme

class SwitchLambda4(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The kind is fixed at construction, so each instance always takes the same branch.
        when (kind) {
            0 -> {
                // The decay animation is passed to trackDecayAnimations on the object returned by
                // a().
                val it = p1 as DecayAnimation
                (target as AnimationSearch).a().trackDecayAnimations(it)
            }
            1 -> {
                // A null booking is allowed and leads to the no-booking defaults below.
                val userData = p1 as SingleAppBooking?
                val it = target as ContactUsNavFragment

                if (userData != null) {
                    // A booking counts as flight-only only when its theme name is exactly
                    // "flight", and every other theme takes the holiday path.
                    if (userData.holidayType.themeName == "flight") {
                        val flightBookingData: FlightBookingResponse? = userData.flightBookingData
                        val flightBookingDataDetail: FlightsBookingData? = flightBookingData?.flights?.get(0)
                        val flights = userData.flightBookingData?.flights
                        // lastBookingState changes only when a flight list exists, and
                        // bookingState is left untouched on this path.
                        if (flights != null) {
                            it.lastBookingState = flights.getBookingState()
                        }
                        it.isTradeBooking = false
                        it.theme = "flight"
                    } else {
                        it.bookingData = userData.holidayBookingData

                        // The fragment keeps its previous bookingState when the holiday data
                        // yields no state.
                        if (userData.holidayBookingData?.getBookingState() != null) {
                            it.bookingState = it.bookingData?.getBookingState()!!
                        }
                        // A missing booking counts as non-trade because null never equals true.
                        it.isTradeBooking = it.bookingData?.isTradeBooking == true

                        // The theme falls back to an empty string when there is no booking data or
                        // no theme name.
                        it.theme = (it.bookingData?.let { data -> BookingProvider.getHolidayType(data) }?.themeName ?: "")
                    }

                } else {
                    // With no booking, both states reset to NoBookState and the theme is empty, so
                    // handleTheme later receives the type mapped from an empty theme.
                    it.bookingState = BookingState.NoBookState // default
                    it.lastBookingState = BookingState.NoBookState // default
                    it.isTradeBooking = false
                    it.theme = ""
                }

                it.contactViewModel.liveChatConfigData

                // General queries
                it.contactButtons["Book your next holiday"] = ContactButtonData(
                    it.getString(R.string.no_booking_book_your_next_holiday),
                    R.drawable.ic_contacts_plane
                )
                // The button table is refilled on every call whatever the booking, and each entry
                // maps a lookup key to a label resource and an icon. Assigning to a key that
                // already exists replaces the earlier entry.
                it.contactButtons["Discuss an existing booking"] = ContactButtonData(
                    it.getString(R.string.no_booking_customer_service_queries),
                    R.drawable.ic_contacts_phone_msg
                )

                it.contactButtons["Arrange an upgrade"] = ContactButtonData(
                    it.getString(R.string.no_booking_arrange_upgrade),
                    R.drawable.ic_contacts_msg
                )

                it.contactButtons["Arrange an upgrade city break"] = ContactButtonData(
                    it.getString(R.string.no_booking_arrange_upgrade_citybreak),
                    R.drawable.ic_contacts_msg
                )

                it.contactButtons["Arrange an upgrade city break"] = ContactButtonData(
                    it.getString(R.string.no_booking_arrange_upgrade_villa),
                    R.drawable.ic_contacts_msg
                )

                // In-resort
                it.contactButtons["In resort 24/7 customer helpline"] = ContactButtonData(
                    it.getString(R.string.in_resort_customer_helpline),
                    R.drawable.ic_contacts_phone
                )
                it.contactButtons["Local emergency numbers"] = ContactButtonData(
                    it.getString(R.string.in_resort_emergency_number),
                    R.drawable.ic_contacts_phone_plus
                )

                // Existing In_RESORT
                it.contactButtons["Transfers"] = ContactButtonData(
                    it.getString(R.string.in_resort_transfer),
                    R.drawable.ic_contacts_trasfer
                )
                it.contactButtons["Car hire"] = ContactButtonData(
                    it.getString(R.string.in_resort_villa_car_hire),
                    R.drawable.ic_contacts_car
                )

                it.contactButtons["IN Resort Arrange an upgrade city break"] = ContactButtonData(
                    it.getString(R.string.in_resort_arrange_upgrade_city_break),
                    R.drawable.ic_contacts_msg
                )

                // Welcome Home
                it.contactButtons["Welcome home customer helpline"] = ContactButtonData(
                    it.getString(R.string.welcome_customer_helpline),
                    R.drawable.ic_contacts_phone
                )

                // Trade
                it.contactButtons["Trade Book your next holiday"]=ContactButtonData(
                    it.getString(R.string.trade_no_booking_book_your_next_holiday),
                    R.drawable.ic_contacts_plane)
                it.contactButtons["Trade Discuss an existing booking"]=ContactButtonData(
                    it.getString(R.string.trade_customer_service_queries),
                    R.drawable.ic_contacts_phone_msg)
                it.contactButtons["Trade Arrange an upgrade"]=ContactButtonData(
                    it.getString(R.string.trade_no_booking_arrange_upgrade),
                    R.drawable.ic_contacts_msg)
                it.contactButtons["Trade Transfers"]=ContactButtonData(
                    it.getString(R.string.trade_in_resort_transfer),
                    R.drawable.ic_contacts_trasfer
                )
                it.contactButtons["Trade Car hire"]=ContactButtonData(
                    it.getString(R.string.trade_villa_car_hire),
                    R.drawable.ic_contacts_car
                )
                it.contactButtons["Trade In-resort 24/7 customer helpline"]=ContactButtonData(
                    it.getString(R.string.trade_in_resort_customer_helpline),
                    R.drawable.ic_contacts_phone)
                it.contactButtons["Trade Emergency numbers"]=ContactButtonData(
                    it.getString(R.string.trade_in_resort_emergency_number),
                    R.drawable.ic_contacts_phone_plus)
                it.contactButtons["Trade City break In-resort 24/7 customer helpline"]=ContactButtonData(
                    it.getString(R.string.trade_citybreak_in_resort_customer_helpline),
                    R.drawable.ic_contacts_phone_plus)

                // This runs last so that the theme chosen above, including the empty fallback, is
                // the one mapped to a holiday type.
                it.contactViewModel.handleTheme( getHolidayTypeByTheme(it.theme))
            }
            // The argument must be a non-null Long, and it is unboxed into the state's longValue.
            2 ->  {
                (target as MutableLongState).longValue = p1 as Long
            }
            else -> {
                // The state's current function is read on every call, so a replaced transform
                // takes effect on the next call. For example, a doubling lambda turns Offset(1f,
                // 2f) into Offset(2f, 4f).
                return (target as State<(Offset) -> Offset>).value.invoke(p1 as Offset)
            }
        }
        // Kinds 0 to 2 act only through side effects, so their callers receive Unit.
        return Unit
    }
}
