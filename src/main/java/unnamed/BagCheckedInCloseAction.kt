/*
 * Handles the close click on the bag check-in popup. It first sends an analytics event built from
 * the fragment's view model and the companion's selected passenger. It then sets one of three
 * caller-owned Compose states to true, and it never sets any of them back to false.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

class BagCheckedInCloseAction(
    val fragment: BagCheckedInFragment,
    val bagCheckedInState: MutableState<Boolean>,
    val passengersState: MutableState<List<Passenger>?>,
    val bagTaggedState: MutableState<Boolean>,
    val noBagTagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The event is sent before any state change, so it fires on every close whichever popup
        // follows. A null selected passenger reports a count of 0, and a null view-model string is
        // sent as the text "null".
        fragment.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
            "Click",
            "close",
            "bag_checkin",
            "exit_bag_drop_popup",
            null,
            BagCheckedInFragment.selectedPassenger?.bagTagPrintedCount ?: 0,
            fragment.getDorvoTiaViewModel().getCheckedInPerPassengerDetails(),
            null,
            fragment.getDorvoTiaViewModel().getCurrentBookingRefForAnalytics() ?: "null",
            "bag_checkin",
            fragment.getDorvoTiaViewModel().getAvailableBagTaggedIEPageClick(false) ?: "null"
        )
        // When the companion flag is set, only bagCheckedInState changes and the passenger list is
        // not read.
        if (BagCheckedInFragment.isAllPAXBagTagged) {
            bagCheckedInState.value = true
        } else {
            // Show the "bag tagged" popup when any passenger has a printed bag tag, else the "no bag tag" one.
            val result = passengersState.value
            // A null or empty list counts as no tag printed. For example, counts 0 and 2 set
            // bagTaggedState, while counts 0 and 0, or an empty list, set noBagTagState.
            if (result.isNullOrEmpty() || !result.any { it.bagTagPrintedCount > 0 }) noBagTagState.value =
                true else bagTaggedState.value =
                true
        }
    }
}
