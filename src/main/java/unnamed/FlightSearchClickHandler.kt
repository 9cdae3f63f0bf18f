/*
 * Click handler for a flight-search entry on the offers page. It gives haptic feedback, posts a
 * sticky event asking for flight search to open, and sends an analytics click event.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

import java.util.Locale

import org.greenrobot.eventbus.EventBus

class FlightSearchClickHandler(
    private val hapticFeedback: HapticFeedback,
    private val label: String,
    private val fragment: MyJet2OffersFragment
) : Function0<Unit> {
    override fun invoke() {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        // Sticky, so a subscriber that registers after this post still receives the event.
        EventBus.getDefault().postSticky(SharedEvents.OpenFlightSearchFromHome)
        // For example, "Search Flights" becomes "search_flights"; ROOT keeps lowercasing
        // independent of the device locale.
        val eventAction = label.lowercase(Locale.ROOT).replace(" ", "_")
        fragment.sendOffersPageViewEvent(
            action = "Click",
            label = eventAction,
            pageRedirect = "flight_smart_search_panel",
            pageReferral = fragment.pageReferral,
            offerName = "null"
        )
    }
}
