/*
 * Handles a privacy policy link click. It runs in a fixed order: haptic feedback, then a posted
 * web event carrying the link and its title, then a page-view analytics event.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import org.greenrobot.eventbus.EventBus

/**
 * Opens the privacy policy link and tracks the click.
 */
class PrivacyPolicyClickHandler(
    private val hapticFeedback: HapticFeedback,
    private val fragment: MyJet2OffersFragment
) : (String) -> Unit {
    override fun invoke(link: String) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        EventBus.getDefault().post(SharedEvents.MyJet2WebModel(link, "Privacy policy"))
        // The last argument is the literal text "null", not a null value.
        fragment.sendOffersPageViewEvent("Click", "privacy_policy", "full_details_modal", "privacy_policy", "myjet2_offers", "null")
    }
}
