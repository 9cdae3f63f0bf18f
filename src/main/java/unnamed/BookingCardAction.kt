/*
 * Handles a booking card action, with sqInt choosing the behaviour. With 0, it flips an expanded
 * flag and reports expand or collapse through a three-argument callback. Otherwise, it turns
 * loading on and looks the booking up by reference through the fragment's booking provider. If
 * nothing is stored, it fetches a summary through webViewViewModel. If the stored data is fresh or
 * in WelcomeHome, it sends analytics and posts a ShowHPBSPage EventBus event. Otherwise it fetches
 * the summary again from the stored fields. function, first and second must hold the types each
 * branch casts them to, or invoke throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.bookings.MyJet2Bookings
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

import org.greenrobot.eventbus.EventBus

class BookingCardAction(
    val function: Function<*>,
    val first: Any?,
    val second: Any?,
    val sqInt: Int
) : Function0<Unit> {

    override fun invoke() {
        when (sqInt) {
            0 -> {
                val onToggle = function as Function3<String, String?, String?, Unit>
                val collapseClickBlock = first as String?
                val isExpanded = second as MutableState<Boolean>

                // The flag is flipped before the callback, so the label reports the new state: a
                // collapsed card sends "expand_click". A null block is passed as an empty string.
                isExpanded.value = !isExpanded.value

                onToggle(
                    if (isExpanded.value) "expand_click" else "collapse_click",
                    collapseClickBlock ?: "",
                    "language_translator"
                )
            }
            else -> {
                val onLoadingChanged = function as Function1<Boolean, Unit>
                val fragment = first as MyJet2BookingsFragment
                val booking = second as MyJet2Bookings

                // Loading is turned on here and never turned off in this method.
                onLoadingChanged(true)
                val bookingFromDb: SingleAppBooking? = fragment.bookingProviderViewModel.value.getBookingByBookingReference(booking.reference)
                // The departure date is reformatted from a date-time pattern with a 'T' separator
                // to a date-only pattern. Both flight summary calls pass this value as dob.
                val dobOrdot = DateUtils.dateFormatter(booking.departureDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

                if (bookingFromDb == null) {
                    // Holiday references send the lead passenger's own date of birth and mark
                    // login time as not from check-in. Every other reference takes the flight path
                    // with check-in set to true.
                    if (Utils.isHolidayBooking(booking.reference)) {
                        fragment.webViewViewModel.updateBookingLoginTime(booking.reference, isFromCheckIn = false)
                        fragment.webViewViewModel.getBookingSummary(bookingNo = booking.reference, surName = booking.leadPassengerSurname, dOB = booking.leadPassengerDateOfBirth, phoneNumber = "", shouldSaveToDB = true, isFromLogin = true)
                    } else {
                        fragment.webViewViewModel.updateBookingLoginTime(booking.reference, isFromCheckIn = true)
                        fragment.webViewViewModel.getFlightBookingSummary(pnrNo = booking.reference, surname = booking.leadPassengerSurname, dob = dobOrdot, phoneNumber = "", shouldSaveToDB = true, updateFromWebCheckIn = true, isFromLogin = true)
                    }
                } else if (DateUtils.isLastApiCallRecent(bookingFromDb.lastApiCallTime, timeDuration = 1) || (bookingFromDb.bookingState is BookingState.WelcomeHome)) {
                    // A stored booking whose last call is recent or that is in WelcomeHome opens
                    // from stored data without a refetch.
                    fragment.accessRequested.value = false
                    val bookingReference = bookingFromDb.bookingReference
                    // A null reference fails this test, so it falls through to the flight
                    // analytics branch. Analytics are skipped when the matching booking data is
                    // null.
                    if (bookingReference != null && !Utils.isFlightBooking(bookingReference)) {
                        val holidayBookingData = bookingFromDb.holidayBookingData
                        if (holidayBookingData != null) {
                            fragment.firebaseAnalyticsHelper.sendAnalyticsForMyJet2Holidays(holidayBookingData, "card_open", fragment.totalCount, fragment.bookingCount)
                        }
                    } else {
                        val flightBookingData = bookingFromDb.flightBookingData
                        if (flightBookingData != null) {
                            fragment.firebaseAnalyticsHelper.sendAnalyticsForMyJet2Flight(flightBookingData, "card_open", fragment.totalCount, fragment.bookingCount)
                        }
                    }
                    val pageBookingReference = bookingFromDb.bookingReference
                    // No page event is posted when the stored reference is null.
                    if (pageBookingReference != null) {
                        EventBus.getDefault().post(SharedEvents.ShowHPBSPage(pageBookingReference, isOlderBooking = true))
                    }
                } else {
                    // A stored booking whose last call is older is refetched using its stored surname.
                    val bookingReference = bookingFromDb.bookingReference
                    if (bookingReference != null && Utils.isHolidayBooking(bookingReference)) {
                        // Unlike the first fetch, this path uses the stored surname and dobOrdot
                        // rather than the card's lead passenger fields.
                        fragment.webViewViewModel.getBookingSummary(bookingNo = bookingFromDb.bookingReference, surName = bookingFromDb.surname, dOB = bookingFromDb.dobOrdot, phoneNumber = "", shouldSaveToDB = true, isFromLogin = true)
                    } else {
                        fragment.webViewViewModel.getFlightBookingSummary(pnrNo = bookingFromDb.bookingReference, surname = bookingFromDb.surname, dob = dobOrdot, phoneNumber = "", shouldSaveToDB = true, updateFromWebCheckIn = true, isFromLogin = true)
                    }
                }
            }
        }
    }

}
