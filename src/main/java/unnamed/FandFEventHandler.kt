/*
 * Reacts to a message in several steps: it sets the message as the toast's content description and
 * sends two impression events. It also shows an indefinite toast with an action label, stores the
 * referral on the view model and reloads the friends and family list. The referral is the travel
 * document title with spaces turned into underscores, lowercased and suffixed with "_modal". When
 * the title is missing, defaultReferral is used instead.
 */
package unnamed

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastDuration
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

public class FandFEventHandler(
    private val viewModel: MyJet2AccountViewModel,
    private val pageItem: FriendsAndFamilyPageItem?,
    private val defaultReferral: String,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val toastState: Jet2ToastHostState,
    private val actionLabel: String,
) : (String) -> Unit {

    override fun invoke(message: String) {
        viewModel.setToastContentDescription(message)

        // For example, the title "Travel Docs" yields "travel_docs_modal".
        val referralText = pageItem?.travelDocuments?.travelDocTitle
            ?.replace(" ", "_")
            ?.lowercase()
            ?.plus("_modal") ?: defaultReferral

        analyticsHelper.sendFandFAnalyticsEvent(
            "Impression",
            "content_loading",
            referralText,
            pageSize = viewModel.paxSizeFandF.toString(),
        )

        toastState.showJet2Toast(
            message = message,
            successResource = com.callarix.holidays.ui_myjet2_account.R.drawable.green_check_ic,
            closeIconResource = com.callarix.holidays.ui_myjet2_account.R.drawable.slate_dark_cross,
            duration = Jet2ToastDuration.infinite,
            actionLabel = actionLabel,
        )

        // Recomputed the same way as referralText and stored, so the second event reads it from
        // the view model.
        viewModel.pageRefereralForFandF = pageItem?.travelDocuments?.travelDocTitle
            ?.replace(" ", "_")
            ?.lowercase()
            ?.plus("_modal") ?: defaultReferral

        analyticsHelper.sendFandFAnalyticsEvent(
            "Impression",
            message.replace(" ", "_").lowercase(),
            viewModel.pageRefereralForFandF,
            pageSize = viewModel.paxSizeFandF.toString(),
        )

        viewModel.getFriendsFamilyDetailsList()
    }
}
