/*
 * Handles a tap on a marketing opt-in toggle. It gives haptic feedback, sets the shared toggle
 * state to true, asks the view model for the opt-in status and sends a click analytics event.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import java.util.Locale

class MarketingOptInToggle constructor(val myHapticFeedback :HapticFeedback , val myOnToggleOne:MutableState<Boolean> , val emailToggle: MyJet2OffersFragment, val title:String) : Function0<Unit> {
    override fun invoke() {
        myHapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        myOnToggleOne.value = true
        emailToggle.viewModel.getMarketingOptInStatus()

        // Unlike the opt-in click handler, this passes null for the modal label and uses the
        // fragment's pageReferral as the referral value.
        emailToggle.sendOffersPageViewEvent("Click",title.lowercase(
            Locale.ROOT).replace(" ", "_"), null , "myjet2_offers",  emailToggle.pageReferral, "null")
    }
}
