/*
 * Handles a tap on the privacy policy link: it posts a web model event with the link and the title
 * "Privacy policy" on the default EventBus, then reports a click analytics event through the
 * fragment.
 */
package unnamed

import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MarketingOptIn
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

import java.util.Locale

import org.greenrobot.eventbus.EventBus

class PrivacyPolicyLinkHandler(
    private val marketingOptIn: MarketingOptIn?,
    private val fragment: MyJet2OffersFragment
) : (String) -> Unit {

    override fun invoke(link: String) {
        EventBus.getDefault()
            .post(SharedEvents.MyJet2WebModel(link, "Privacy policy"))
        // A null opt-in or title gives "null_modal", and a title "Email Offers" becomes
        // "email_offers_modal".
        val modalEventNameBuilder =
            (marketingOptIn?.modalTitle + "_modal").lowercase(Locale.ROOT).replace(" ", "_")
        fragment.sendOffersPageViewEvent(
            "Click",
            "privacy_policy",
            modalEventNameBuilder,
            "privacy_policy",
            "myjet2_offers",
            "null"
        )
    }
}
