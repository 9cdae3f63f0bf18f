/*
 * Sends one analytics click event built from the fragment's view model, then calls onShow(true) to
 * raise the confirmation dialog.
 */
package unnamed

import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

// "OK, I am done" while bags remain untagged: reports the click, then asks "are you sure?".
class FinishedTaggingAction(val fragment: BagCheckedInFragment, val onShow: (Boolean) -> Unit, val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        val model = fragment.getDorvoTiaViewModel()
        // The target is "bag_drop_screen" when isAllPAXBagTagged is set; a missing printed-tag
        // count becomes 0 and missing text the literal "null".
        fragment.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
            "Click", "no_more_bags_to_tag", "bag_checkin",
            if (BagCheckedInFragment.isAllPAXBagTagged) "bag_drop_screen" else "are_you_sure?_popup",
            null, BagCheckedInFragment.selectedPassenger?.bagTagPrintedCount ?: 0,
            model.getCheckedInPerPassengerDetails(), null, model.getCurrentBookingRefForAnalytics() ?: "null",
            "bag_checkin", model.getAvailableBagTaggedIEPageClick(false) ?: "null"
        )
        onShow(true)
    }
}
