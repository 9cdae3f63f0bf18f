/*
 * Moves the main activity to the booking named by a reference when a coroutine runs it. It loads
 * the booking through the flight lookup or the general lookup, makes it the current booking, and
 * then opens the home screen, the bookings tab, or a flight or holiday booking screen. Three of
 * those branches write preference flags before they navigate, and a check-in toast may follow the
 * navigation.
 */
package unnamed

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.utils.Constants
import com.callarix.holidays.utils.MainUtils
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import kotlinx.coroutines.CoroutineScope

class CheckInBookingNavigationTask(
    val holidayTypeName: String,
    val activity: MainActivity,
    val bookingReference: String,
    val checkInUpdateFlag: Boolean?,
    val bookingPageFlag: Boolean?,
    val showToast: Boolean,
    val toastMessage: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // holidayTypeName only decides which lookup runs; a null result means no booking matched
        // the reference.
        val singleAppBooking: SingleAppBooking? =
            if (getHolidayType(holidayTypeName) is HolidayType.Flight) {
                activity.mainViewModel.getFlightBookingDataByBookingReference(bookingReference)
            } else {
                activity.mainViewModel.getBookingDataByBookingReference(bookingReference)
            }

        // This is read before the new booking is stored, so the brand comes from the booking that
        // was current before; with no booking or no type, the fallback brand is used.
        val holidayType = BookingProvider.getCurrentBooking()?.holidayType
        val brandName = holidayType?.brandName ?: "Jet2Flight"

        // The home tab is selected in every case, before any branch navigates elsewhere.
        activity.selectTab(Constants.HOME_TAB_ID)

        if (singleAppBooking != null) {
            BookingProvider.setCurrentBooking(singleAppBooking)
        }

        // No booking was found, so the app goes home under the brand read above.
        if (singleAppBooking == null) {
            activity.mainActivityController.navigateTo(brandName, Constants.HOME_TAB_ID)
        } else if (checkInUpdateFlag == true) {
            SharedPrefUtils.putPref("UpdateApiParamForCheckInUpdate", true)
            SharedPrefUtils.putPref("is_get_checkin_from_live_flight_update", true)
            activity.selectTab(Constants.BOOKINGS_TAB_ID)
            activity.navController.popBackStack()
        } else if (bookingPageFlag == true) {
            SharedPrefUtils.putPref("UpdateApiParamForCheckInUpdate", true)
            SharedPrefUtils.putPref("is_get_bp_from_live_flight_update", true)
            activity.selectTab(Constants.BOOKINGS_TAB_ID)
            activity.navController.popBackStack()
        } else if (singleAppBooking.holidayType is HolidayType.Flight) {
            SharedPrefUtils.putPref("UpdateApiParamForCheckInUpdate", true)
            activity.mainActivityController.navigateToFlightHPBS(true, false, false, true)
        } else {
            activity.mainActivityController.navigateToHolidayHPBS(false, true)
        }

        // The toast comes only after navigation and only on request; toastMessage may be null
        // (then the layout's own title shows).
        if (!showToast) {
            return
        }
        MainUtils.showCheckInToast(activity, activity.binding, activity.getLayoutInflater(), toastMessage.orEmpty())
    }
}
