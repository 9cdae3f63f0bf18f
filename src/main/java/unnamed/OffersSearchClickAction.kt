/*
 * Click callback for the offers search entry: gives haptic feedback, posts an event on the default
 * EventBus to open holiday search, then sends a click page-view analytics event through the
 * fragment.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

import java.util.Locale

import kotlin.Unit

import org.greenrobot.eventbus.EventBus

class OffersSearchClickAction(
        val haptics: HapticFeedback,
        val label: String,
        val fragment: MyJet2OffersFragment
): Function0<Unit> {
    override fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)

        EventBus.getDefault().post(SharedEvents.OpenHolidaySearchFromOffer("AcmeTrips"))
        // The label becomes an analytics key using Locale.ROOT casing and underscores for spaces:
        // "Beach Holidays" gives "beach_holidays".
        fragment.sendOffersPageViewEvent("Click", label.lowercase(Locale.ROOT).replace(" ", "_"), pageRedirect = "hols_smart_search_panel", pageReferral = fragment.pageReferral, offerName = "null")
    }
}
