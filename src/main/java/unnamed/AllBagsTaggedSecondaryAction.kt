/*
 * Handles the more-bags choice on the checked-in screen. The click is reported with the selected
 * passenger's printed tag count (0 when no passenger is selected) and the view model's details,
 * then onSelectionChange(true) is called.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

// "No, I have more bags to tag": reports the click, then opens the no-more-allowance dialog.
class AllBagsTaggedSecondaryAction(
    val fragment: BagCheckedInFragment,
    val onSelectionChange: (Boolean) -> Unit,
    val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        val model = fragment.getDorvoTiaViewModel()
        fragment.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
            "Click", "no_i_have_more_bags_to_tag", "bag_checkin", "no_more_allowance_popup",
            null, BagCheckedInFragment.selectedPassenger?.bagTagPrintedCount ?: 0,
            model.getCheckedInPerPassengerDetails(), null, model.getCurrentBookingRefForAnalytics() ?: "null",
            "bag_checkin", model.getAvailableBagTaggedIEPageClick(false) ?: "null"
        )
        // The caller decides what true shows; this class only reports the click and signals.
        onSelectionChange(true)
    }
}
