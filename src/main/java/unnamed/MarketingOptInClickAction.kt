/*
 * Handles a tap on the marketing opt-in. It gives haptic feedback, reports true through the toggle
 * callback, updates the opt-in status in the fragment's view model, then sends a click analytics
 * event for the offers page.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MarketingOptIn
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

/** Opt-in click in the offers modal: haptic feedback, marks the opt-in status and logs the click. */
class MarketingOptInClickAction(
    private val hapticFeedback: HapticFeedback,
    private val onToggle: (Boolean) -> Unit,
    private val fragment: MyJet2OffersFragment,
    private val sectionName: String,
    private val marketingOptIn: MarketingOptIn?,
) : () -> Unit {
    override fun invoke() {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onToggle(true)
        fragment.viewModel.setMarketingOptInStatus()
        // Labels are lower-cased with spaces turned to underscores, e.g. section "Top Deals" gives
        // top_deals; a null opt-in gives the label null_modal.
        fragment.sendOffersPageViewEvent(
            "Click",
            sectionName.lowercase().replace(" ", "_"), "${marketingOptIn?.modalTitle}_modal".lowercase().replace(" ", "_"),
            "myjet2_offers", "myjet2_offers", "null")
    }
}
