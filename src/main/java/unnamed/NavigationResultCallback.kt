/*
 * A result callback bound to one activity, where kind picks what to do with the delivered value.
 * Kind 0 starts location updates on the departure screen when the location settings report GPS as
 * usable. Kind 1 sends an "Impression" analytics event for the customer-helper error screen,
 * passing the value as one argument. Other kinds stop observing the splash checklist and cancel
 * reminders using the value. The activity must be of the type its kind casts it to.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.location.LocationSettingsResponse
import com.callarix.block_common_utils.ReminderUtils
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.ui_flight_smart_search.ui.departure.DepartureActivity

class NavigationResultCallback(
    private val activity: AppCompatActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val depart = activity as DepartureActivity
                if ((value as LocationSettingsResponse?)?.locationSettingsStates!!.isGpsUsable) {
                    depart.startLocationUpdates()
                }

            }

            1 -> {
                val main = activity as MainActivity
                // Missing airport code and booking reference are sent as the text "null", and the
                // page reference is read from the main view model's applink value.
                main.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                    "Impression",
                    "error_screen_customer_helper",
                    "error_screen_customer_helper",
                    "null",
                    value.cast(),
                    airportCode = main.dorvoTiaViewModel.currentAirportCodeForAnalytics ?: "null",
                    bookingRef = main.dorvoTiaViewModel.currentBookingRefForAnalytics ?: "null",
                    pageRef = main.mainViewModel.dorvotiaApplinkValue.value as String
                )
            }

            else -> {
                val activity = activity as SplashActivity
                // Observers are removed before reminders are cancelled, so the checklist stops
                // delivering updates to this activity from this point on.
                activity.splashViewModel.checklist.removeObservers(activity)
                ReminderUtils
                    .cancelAllReminders(activity, value.cast())
            }
        }
    }
}

// Unchecked cast to the type the call site expects.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
