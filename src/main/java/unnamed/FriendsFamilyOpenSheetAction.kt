/*
 * Handles a tap on the friends and family screen. It gives long-press haptic feedback, then either
 * calls the tablet callback or hides the add-document sheet and launches a coroutine to dismiss
 * the modal sheet. Finally it derives a page referral and sends two analytics events.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.compose_ui.`FriendsFamilyPageUIKt$HideSheetLambda`
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FriendsFamilyOpenSheetAction(
    val `$hapticFeedback`: HapticFeedback,
    val `$myJet2AccountViewModel`: MyJet2AccountViewModel,
    val `$onTabletClick`: () -> Unit,
    val `$coroutineScope`: CoroutineScope,
    val `$friendsFamilyItem`: FriendsAndFamilyPageItem?,
    val `$pageRefereral`: String,
    val `$firebaseAnalyticsHelper`: FirebaseAnalyticsHelper,
    val `$modalSheetState`: ModalBottomSheetState,
    val `$previousBottomSheet`: (Any?) -> Unit
) : Function1<Boolean, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(isTablet: Boolean) {
        // Provide tactile feedback
        `$hapticFeedback`.performHapticFeedback(HapticFeedbackType.LongPress)

        // Handle device-specific behavior
        if (`$myJet2AccountViewModel`.isTablet) {
            `$onTabletClick`()
        } else {
            // The view model flag is cleared before the sheet-hiding coroutine starts; launch
            // returns at once, so the analytics below run without waiting for the sheet to hide.
            `$myJet2AccountViewModel`.setIsShowAddDocumentSheet(false)
            `$coroutineScope`.launch(
                block = `FriendsFamilyPageUIKt$HideSheetLambda`(`$modalSheetState`, `$previousBottomSheet`, null)
                        as suspend CoroutineScope.() -> Unit
            )
        }

        // Determine page referral
        val pageReferral = `$friendsFamilyItem`?.travelDocuments
            ?.travelDocTitle
            ?.replace(oldValue = " ", newValue = "_")
            ?.lowercase()
            ?.plus(other = "_modal")
            ?: `$pageRefereral`
        // Stored on the view model first, because the Impression event reads the referral back
        // from there.
        `$myJet2AccountViewModel`.pageRefereralForFandF = pageReferral

        // Perform analytics tracking
        val ctaLabel = `$friendsFamilyItem`?.passengerDetails
            ?.addPassengerButtonLabel
            ?.replace(oldValue = " ", newValue = "_")
            ?: ""

        `$firebaseAnalyticsHelper`.sendFandFAnalyticsEvent(
            FandFEventName = "Impression",
            CtaName = ctaLabel,
            PageReferral = (`$myJet2AccountViewModel`.pageRefereralForFandF),
            PaxCount = `$myJet2AccountViewModel`.paxSizeFandF.toString()
        )

        // Additional analytics for modal actions
        `$firebaseAnalyticsHelper`.sendFnFAddTravelDocumentClickEvent(
            fandfText = "close",
            clickLabel = pageReferral,
            pageTitle = "friends_and_family_page",
            pageName = "friends_and_family_page"
        )
    }
}
