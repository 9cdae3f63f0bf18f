/*
 * A no-argument action whose behaviour is chosen by id. Id 0 handles the no-more-bags-to-tag
 * click: it sends one analytics click event, whose screen name depends on whether every
 * passenger's bag is tagged, then calls the supplied callback with true. Any other id leaves the
 * weighing screen: it clears a journey attribute and the captured state, flags the session screen,
 * disconnects Bluetooth, tracks an exit event and finishes the activity. instance2 must be a
 * (Boolean) -> Unit for id 0 and a MutableState<Boolean> for other ids.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment
import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment

class FragmentActionFunction(
    private val instance1: Fragment,
    private val instance2: Any,
    private val id: Int
) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0 -> {
                val instance = instance1 as BagCheckedInFragment
                val func: (Boolean) -> Unit =
                    instance2 as (Boolean) -> Unit
                // allPaxBagTagged and selectedPassenger are companion-level state shared by all
                // instances of the fragment. The two calls differ only in the screen name they
                // send: bag_drop_screen when all bags are tagged, are_you_sure?_popup otherwise.
                if (BagCheckedInFragment.allPaxBagTagged) {
                    // When no passenger is selected, the printed count is sent as 0; a null
                    // booking reference or page-click value is sent as the literal string "null".
                    instance.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                        "Click",
                        "no_more_bags_to_tag",
                        "bag_checkin",
                        "bag_drop_screen",
                        bagTagPrintedCount = BagCheckedInFragment.selectedPassenger?.bagTagPrintedCount ?: 0,
                        checkedInPerPassengerDetails = instance.getDorvoTiaViewModel().getCheckedInPerPassengerDetails(),
                        bookingReference = instance.getDorvoTiaViewModel()
                            .getCurrentBookingRefForAnalytics() ?: "null",
                        journeyName = "bag_checkin",
                        availableBagTaggedIEPageClick = instance.getDorvoTiaViewModel()
                            .getAvailableBagTaggedIEPageClick(false) ?: "null"
                    )
                } else {
                    instance.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                        "Click",
                        "no_more_bags_to_tag",
                        "bag_checkin",
                        "are_you_sure?_popup",
                        bagTagPrintedCount = BagCheckedInFragment.selectedPassenger?.bagTagPrintedCount ?: 0,
                        checkedInPerPassengerDetails = instance.getDorvoTiaViewModel().getCheckedInPerPassengerDetails(),
                        bookingReference = instance.getDorvoTiaViewModel()
                            .getCurrentBookingRefForAnalytics() ?: "null",
                        journeyName = "bag_checkin",
                        availableBagTaggedIEPageClick = instance.getDorvoTiaViewModel()
                            .getAvailableBagTaggedIEPageClick(false) ?: "null"
                    )
                }
                // The callback runs after the event in both branches, and always receives true.
                func.invoke(true)
            }

            else -> {
                // Leaves the Dorvotia journey from the weighing screen
                val fragment = instance1 as WeightYourBagFragment
                val state = instance2 as MutableState<Boolean>
                // The journey attribute is cleared before any screen teardown begins.
                AirshipAttributeManager.setDorvotiaJourneyAttribute(false)
                // The state is a Compose MutableState, so anything that reads it recomposes with
                // false.
                state.value = false
                // This flag lives on the activity class rather than on this instance, so it stays
                // set after this activity finishes.
                DorvotiaActivity.showSessionScreen = true
                (fragment.requireActivity() as DorvotiaActivity).disconnectBluetoothOnWeightPage()
                // requireActivity on the line above throws if the fragment is detached, so the
                // exit event is only tracked while an activity is present.
                fragment.trackExitEvent("dorvotia_exit")
                val activity: FragmentActivity? = fragment.getActivity()
                // The safe call means a null activity skips finish without error.
                activity?.finish()
            }
        }
    }
}
