/*
 * Handles a click on a marketing opt-in control. It gives haptic feedback, reports the toggle as
 * on, updates the opt-in status through the fragment's view model and sends a click analytics
 * event.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MarketingOptIn
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import java.util.Locale

class MarketingOptInClick constructor(val myHap :HapticFeedback , val myOnToggle:(Boolean) -> Unit , val emailToggleR: MyJet2OffersFragment, val title:String , val marketingOptIn:MarketingOptIn?) : Function0<Unit> {
    override fun invoke() {
        myHap.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        myOnToggle.invoke(true)
        emailToggleR.viewModel.setMarketingOptInStatus()

        // Labels are lowercased and spaces become underscores, so "Email Offers" becomes
        // "email_offers". If marketingOptIn is null, the modal label is "null_modal".
        emailToggleR.sendOffersPageViewEvent("Click",title.lowercase(
            Locale.ROOT).replace(" ", "_"), (marketingOptIn?.modalTitle + "_modal").lowercase(
            Locale.ROOT
        ).replace(" ", "_"), "myjet2_offers", "myjet2_offers", "null")
    }
}
