/*
 * Handles a dialog button press by sending an analytics event about opening settings, then opening
 * the device's system settings screen. Booking-derived event fields come from the current booking
 * and fall back to empty strings when there is no booking or the field is null.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.activity.MainActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SettingsClickListener(private val activity: MainActivity) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, i: Int) {
            // The current booking is looked up separately for each field that uses it. The depart
            // date is parsed as UTC before days to departure are counted.
            activity.firebaseAnalyticsHelper.sendTranslationTrackingEvent(
                "click", "settings", BookingProvider.getCurrentBooking()?.holidayType?.brandNameFirebaseAnalytics
                    ?: "", "hpbs_homepage", activity.currentPageName, "settings",
                BookingProvider.getCurrentBooking()?.departDate?.let { DateUtils.daysToDepartureString(DateTime(it.toString(), DateTimeZone.UTC).toDate()) } ?: "",
                AnalyticsUtils.getCustomerJourneyState(
                    BookingProvider.getCurrentBooking()
                )
            )
            // The dialog is dismissed before the settings activity is started.
            dialog.dismiss()
            val intent = Intent(Settings.ACTION_SETTINGS)
            activity.startActivity(intent)
        }
    }
