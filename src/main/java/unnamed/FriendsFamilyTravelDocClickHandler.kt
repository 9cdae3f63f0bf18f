/*
 * Handles closing the travel-document view on the friends and family page. It gives a long-press
 * haptic, hides the view through the visibility flag, and then sends analytics that differ by
 * device. On tablets it stores a referral derived from the travel-document title in the view
 * model, reports an impression and a close click, and then runs the close action. On other devices
 * it reports only a back click and a travel-document impression, and the close action is not
 * called.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import java.util.Locale

class FriendsFamilyTravelDocClickHandler(
    val hapticFeedback: HapticFeedback,
    val visibilityState: MutableState<Boolean>,
    val myJet2AccountViewModel: MyJet2AccountViewModel,
    val friendsAndFamilyPageModel: FriendsAndFamilyPageItem?,
    val defaultReferral: String,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val onCloseAction: Function0<Unit>
) : Function1<Boolean, Unit> {
    override fun invoke(still: Boolean) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        visibilityState.value = false
        if (myJet2AccountViewModel.isTablet) {
            // Example: a title "Travel Documents" gives "travel_documents_modal"; a missing model
            // or title falls back to the default referral passed in.
            val travelDocReferral = friendsAndFamilyPageModel?.travelDocuments?.travelDocTitle
                ?.replace(" ", "_")?.lowercase(Locale.ROOT)?.plus("_modal") ?: defaultReferral
            // Stored before the impression below, which reads the referral back from the view
            // model.
            myJet2AccountViewModel.pageRefereralForFandF = travelDocReferral
            // Unlike the referral, this label keeps its original case.
            val buttonLabelName =
                (friendsAndFamilyPageModel?.passengerDetails?.addPassengerButtonLabel?.replace(
                    " ",
                    "_"
                ) ?: "")
            firebaseAnalyticsHelper.sendFandFAnalyticsEvent(
                "Impression",
                buttonLabelName,
                myJet2AccountViewModel.pageRefereralForFandF,
                null,
                myJet2AccountViewModel.paxSizeFandF.toString()
            )
            firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
                "close",
                travelDocReferral,
                "friends_and_family_page",
                "friends_and_family_page"
            )
            onCloseAction()
        } else {
            // The title name keeps its case. The referral below is lowercased and falls back to an
            // empty string rather than the default referral.
            val travelDocTitleName =
                (friendsAndFamilyPageModel?.travelDocuments?.travelDocTitle?.replace(" ", "_") ?: "")
            val travelDocReferral = friendsAndFamilyPageModel?.travelDocuments?.travelDocTitle
                ?.replace(" ", "_")?.lowercase(Locale.ROOT)?.plus("_modal") ?: ""
            firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
                "back",
                travelDocReferral,
                "friends_and_family_page",
                travelDocReferral
            )
            firebaseAnalyticsHelper.sendFnFAddTravelDocumentImpressionEvent(
                null,
                travelDocTitleName,
                travelDocTitleName,
                null,
                null
            )
        }
    }
}
