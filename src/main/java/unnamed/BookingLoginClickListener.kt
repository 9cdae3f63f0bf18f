/*
 * Handles a dialog button press by clearing the main activity's pending booking-redirect flags and
 * picking flight or holiday login and confirmation URLs from bookingType. It then logs an
 * analytics redirect event and opens an auto-login web view using booking JSON saved in shared
 * preferences. Any failure to read or parse that JSON is caught and logged, and no web view opens.
 */
package unnamed

import android.content.DialogInterface
import com.google.gson.Gson
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_webviewkit.datasource.model.BookingDataJSPojo

class BookingLoginClickListener(
    private val mainActivity: MainActivity,
    private val bookingType: String
) : DialogInterface.OnClickListener {
    /**
     * Neither the dialog nor which is read, so every button this listener is attached to does the
     * same thing.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        mainActivity.apply {
            hideSearchContainers()
            bookingRedirectPending = false
            bookingNavigationQueued = false
            var loginUrl = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "mmb/direct/login")
            var confirmationUrl = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, "/book/confirmation?")
            val flightType = "Flight"

            // Only the exact, case-sensitive string "Flight" switches to the flight URLs. Any
            // other value, including an empty one, keeps the holiday URLs.
            if (bookingType == flightType) {
                loginUrl = UrlJoiner.join(CommonConstants.FLIGHT_BASE_URL, "/en/login")
                confirmationUrl = UrlJoiner.join(CommonConstants.FLIGHT_BASE_URL, "/booking/confirmation?")
            }

            firebaseAnalyticsHelper.trackBookingConfirmationSMBLoginEvent(
                "page_view",
                confirmationUrl,
                loginUrl,
                "page_redirect",
                "Booking_Confirmation_SMB_Login",
                "jet2",
                "auto"
            )

            val isFlight = bookingType == flightType

            val jsBookingApi = SharedPrefUtils.getPref(
                "js_booking_data",
                null as String?
            )

            try {
                val gson = Gson()
                // A null or malformed stored value makes this line throw. Control then jumps to
                // the catch below, and no web view opens.
                val bookingData: BookingDataJSPojo = gson.fromJson(jsBookingApi, BookingDataJSPojo::class.java)

                val url = if (isFlight) {
                    BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL
                } else {
                    "${CommonConstants.HOLIDAY_BASE_URL}/client/scapi/ManageBookingAppLogin/login"
                }

                mainActivityController.openWebViewAutoLogin(
                    url,
                    bookingData.booking.bookingReference,
                    null,
                    isFlight,
                    false,
                    false,
                    bookingData.booking.leadPassengerSurname,
                    if (isFlight) bookingData.booking.departureDate else bookingData.booking.leadPassengerDateOfBirth,
                    true,
                    false,
                    false,
                    null,
                    null
                )
            } catch (e: Exception) {
                Jet2Log.Log.d(
                    MainActivity.TAG,
                    e.message.toString()
                )
            }
        }
    }
}
