/*
 * Click action for one offer tile: it gives haptic feedback, asks for the offer link to open, and
 * logs an analytics click.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.AvailableOffer
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class OfferClickAction(
    private val hapticFeedback: HapticFeedback,
    private val offers: List<AvailableOffer>,
    private val index: Int,
    private val offersFragment: MyJet2OffersFragment
) : Function0<Unit> {

    public override fun invoke() {
        this.hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        // A sticky post keeps the event for subscribers that register after this call. The index
        // must be valid for offers, or each lookup throws.
        EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2Activity(offers[this.index].link, "offers_page"))
        // The offer name is the lowercased title with spaces as underscores, so "Summer Sale"
        // becomes "summer_sale".
        this.offersFragment.sendOffersPageViewEvent(action = "Click", label = "general_offers", pageReferral = this.offersFragment.pageReferral, pageRedirect = offers[this.index].link, offerName = offers[this.index].title.lowercase(Locale.ROOT).replace(" ", "_"))
    }
}
