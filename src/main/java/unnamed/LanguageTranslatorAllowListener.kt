/*
 * Handles the allow button of the language translator download dialog. It sends a click tracking
 * event, closes the dialog, starts the download and records that download permission was granted.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.ui_homescreen.ui.fragment.LanguageTranslatorFragment
import com.callarix.ui_homescreen.utils.setDownloadPermissionAllowed
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class LanguageTranslatorAllowListener(
    private val fragment: LanguageTranslatorFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.firebaseAnalyticsHelper.sendTranslationTrackingEvent(
            "click",
            "allow",
            fragment.bookingData?.holidayType?.brandNameFirebaseAnalytics ?: "",
            "language_translator",
            "language_translator",
            "language_translator",
            fragment.bookingData?.departDate?.let {
                // The departure date is parsed as a UTC DateTime to give the days-to-departure
                // value. With no booking data or no date, this field is sent as an empty string,
                // as is the brand name.
                daysToDepartureString(
                    DateTime(it.toString(), DateTimeZone.UTC),
                    "toDate(...)",
                    DateUtils
                )
            } ?: "",
            AnalyticsUtils.getCustomerJourneyState(fragment.bookingData)
        )
        dialog.dismiss()
        fragment.startDownload()
        setDownloadPermissionAllowed(true)
    }
}
