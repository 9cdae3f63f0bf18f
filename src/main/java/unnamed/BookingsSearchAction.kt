/*
 * Click handler for the bookings page search panel. The name picks a holidays or flights search,
 * posts a sticky event for it and logs a click analytics event; any other name does nothing.
 */
package unnamed

import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

import org.greenrobot.eventbus.EventBus

class BookingsSearchAction(
    private val accountFrag: MyJet2BookingsFragment,
    private val name: String
) : () -> Unit {
    override fun invoke() {

        if (name == "holidays_search") {
            // Sticky, so a subscriber that registers after this post still receives the event.
            EventBus.getDefault()
                .postSticky(SharedEvents.OpenSearchFromHome("Jet2holidays"))
            accountFrag.logAnalyticsEvent(
                "Click",
                "search_holidays",
                "jet2holidays",
                "holidays_smart_search_panel",
                "myjet2_bookings_page"
            )
        } else if (name == "flights_search") {
            EventBus.getDefault().postSticky(SharedEvents.OpenFlightSearchFromHome)
            // Only the flights branch sets this shared static flag; the holidays branch leaves it
            // as it is.
            MyJet2BookingsFragment.fromBookingsPage = true
            accountFrag.logAnalyticsEvent(
                "Click",
                "search_flights",
                "jet2flights",
                "flight_smart_search_panel",
                "myjet2_bookings_page"
            )
        }
    }

}
