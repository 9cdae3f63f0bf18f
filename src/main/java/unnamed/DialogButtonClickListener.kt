/*
 * Handles a dialog button press for one of two host fragments, picked by the action code given at
 * construction. Action 0 treats the fragment as the language translator screen, sends a "not now"
 * tracking event built from its booking data, then dismisses the dialog. Any other code treats it
 * as the smart search screen, dismisses the dialog, logs the group booking button event and opens
 * a web modal on the group booking page. If the fragment is not the type its action code expects,
 * the cast throws ClassCastException.
 */
package unnamed

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.ui_homescreen.ui.fragment.LanguageTranslatorFragment
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1
import com.callarix.ui_smart_search.ui.fragment.WebViewModalFragment
import com.callarix.ui_smart_search.util.SmartSearchConstant
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal class DialogButtonClickListener(
    private val fragment: Fragment,
    private val action: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                val translatorFragment = fragment as LanguageTranslatorFragment

                translatorFragment.firebaseAnalyticsHelper.sendTranslationTrackingEvent(
                    "click",
                    "not_now",
                    translatorFragment.bookingData?.holidayType?.brandNameFirebaseAnalytics.orEmpty(),
                    "language_translator",
                    "language_translator",
                    "language_translator",
                    translatorFragment.bookingData?.departDate?.let {
                        // The depart date is parsed again from its string form as a UTC DateTime
                        // before the days-to-departure text is built; a missing booking or date
                        // gives an empty string.
                        DateUtils.daysToDepartureString(DateTime(it.toString(), DateTimeZone.UTC).toDate())
                    }.orEmpty(),
                    AnalyticsUtils.getCustomerJourneyState(translatorFragment.bookingData),
                )
                dialog.dismiss()
            }
            else -> {
                val searchFragment = fragment as SmartSearchFragmentV1
                dialog.dismiss()
                searchFragment.searchAnalytics.sendEventGuestDialogGroupBookingBtn(false, SearchDataManager.currentHolidayType)
                val titleText = searchFragment.resources.getString(R.string.group_booking_title_text)
                // If newInstance returns null, nothing is shown; the !! throws
                // NullPointerException when the fragment has no activity.
                WebViewModalFragment().newInstance(SmartSearchConstant.GROUP_BOOKING_URL, titleText)?.showAllowStateLoss(
                    searchFragment.activity?.supportFragmentManager!!,
                    searchFragment.resources.getString(R.string.group_booking_fragment_tag),
                )
            }
        }
    }
}
