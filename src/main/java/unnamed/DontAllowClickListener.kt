/*
 * Handles the dont_allow choice on the language translator dialog: it sends a tracking event,
 * dismisses the dialog and then records that download permission is not allowed.
 */
package unnamed

import android.content.DialogInterface

import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.ui_homescreen.ui.fragment.LanguageTranslatorFragment
import com.callarix.ui_homescreen.utils.setDownloadPermissionAllowed

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DontAllowClickListener(private val fragment: LanguageTranslatorFragment) : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface, which: Int) {
		val owner = fragment
		// Missing booking data, brand name or departure date each fall back to an empty string, so
		// the event is still sent with blank fields.
		owner.firebaseAnalyticsHelper.sendTranslationTrackingEvent(
			"click",
			"dont_allow",
			owner.bookingData?.holidayType?.brandNameFirebaseAnalytics ?: "",
			"language_translator",
			"language_translator",
			"language_translator",
			owner.bookingData?.departDate?.let { daysToDepartureString(DateTime(it.toString(), DateTimeZone.UTC), "toDate(...)", DateUtils) } ?: "", AnalyticsUtils.getCustomerJourneyState(owner.bookingData)
		)
		dialog.dismiss()
		setDownloadPermissionAllowed(false)
	}
}
