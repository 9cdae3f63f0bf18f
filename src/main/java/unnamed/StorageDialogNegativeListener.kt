package unnamed

import android.content.DialogInterface
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.activity.MainActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class StorageDialogNegativeListener(private val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Each argument re-reads the current booking. With no booking, the brand name and the days
        // to departure are sent as empty. The departure date is parsed as UTC.
        activity.firebaseAnalyticsHelper.sendTranslationTrackingEvent(
            "click",
            "not_now",
            BookingProvider.getCurrentBooking()?.holidayType?.brandNameFirebaseAnalytics ?: "",
            "hpbs_homepage",
            activity.currentPageName2,
            "hpbs_homepage",
            BookingProvider.getCurrentBooking()?.departDate?.let {
                daysToDepartureString(DateTime(it.toString(), DateTimeZone.UTC), "toDate(...)", DateUtils)
            } ?: "",
            AnalyticsUtils.getCustomerJourneyState(BookingProvider.getCurrentBooking())
        )
        dialog.dismiss()
    }
}
