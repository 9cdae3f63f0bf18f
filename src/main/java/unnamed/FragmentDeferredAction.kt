/*
 * Runs one of two deferred UI actions chosen by actionType, and casts the captured fragment and
 * argument to the types that branch expects. Type 0 logs a bag-tagging analytics click from the
 * bag check-in screen and then calls the captured selection callback with true. Any other value
 * handles a cross-sell dialog tap: it logs the tap, posts a sticky search event and dismisses the
 * dialog. The caller must pair fragment and argument with the matching actionType, or the casts
 * throw ClassCastException.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.callarix.block_common_models.SharedEvents
import com.callarix.theme.HolidayType
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment
import com.callarix.ui_flight_smart_search.ui.recentSearch.Jet2HolidaysCrossSellDialogFragment
import org.greenrobot.eventbus.EventBus

internal class FragmentDeferredAction(
    private val fragment: Fragment,
    private val argument: Any,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        // Only 0 selects the bag branch; every other value, including negatives, goes to the
        // dialog branch.
        when (actionType) {
            0 -> {
                val bagCheckedInFragment = fragment as BagCheckedInFragment
                val onSelectionChange = argument as (isMore: Boolean) -> Unit
                val firebaseAnalyticsHelper = bagCheckedInFragment.firebaseAnalyticsHelper
                val currentBookingRefForAnalytics =
                    bagCheckedInFragment.getDorvoTiaViewModel().getCurrentBookingRefForAnalytics() ?: "null"
                val selectedPassenger = BagCheckedInFragment.Companion.selectedPassenger
                // The passenger is read from the companion object, so it is shared across fragment
                // instances. With no passenger selected, the printed count defaults to 0.
                val bagTagPrintedCount = selectedPassenger?.bagTagPrintedCount ?: 0
                val checkedInPerPassengerDetails = bagCheckedInFragment.getDorvoTiaViewModel().getCheckedInPerPassengerDetails()
                val availableBagTaggedIEPageClick =
                    bagCheckedInFragment.getDorvoTiaViewModel().getAvailableBagTaggedIEPageClick(false) ?: "null"
                firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                    "Click", "no_i_have_more_bags_to_tag", "bag_checkin", "no_more_allowance_popup",
                    null, bagTagPrintedCount, checkedInPerPassengerDetails, null, currentBookingRefForAnalytics,
                    "bag_checkin", availableBagTaggedIEPageClick
                )
                // The callback runs only after the analytics event has been sent.
                onSelectionChange(true)
            }
            else -> {
                val jet2HolidaysCrossSellDialogFragment = fragment as Jet2HolidaysCrossSellDialogFragment
                val str = argument as String
                // When the dialog was opened from recent searches, the hosting activity is
                // finished first. The same flag picks the source label below, and the fragment is
                // still used afterwards to log and dismiss.
                if (jet2HolidaysCrossSellDialogFragment.isFromRecentSearch) {
                    jet2HolidaysCrossSellDialogFragment.requireActivity().finish()
                }
                val page = jet2HolidaysCrossSellDialogFragment.page
                val source = if (jet2HolidaysCrossSellDialogFragment.isFromRecentSearch) {
                    "recent_searches"
                } else {
                    "flights_smart_search_panel"
                }
                jet2HolidaysCrossSellDialogFragment.searchAnalytics.sendFlightRecentSearchPopUpClickEvent(
                    "visit_jet2holidays", page, source, "hols_smart_search_panel", str
                )
                // Posting as sticky keeps the event for subscribers that register later. It asks
                // to open search for the beach holiday type's brand name, with false as the second
                // argument.
                EventBus.getDefault().postSticky(
                    SharedEvents.OpenSearchFromHome(HolidayType.Beach.brandName, false)
                )
                // Dismissal comes last, after the analytics call and the event post.
                jet2HolidaysCrossSellDialogFragment.dismiss()
            }
        }
    }
}
