/*
 * Turns travel document labels into lowercase, underscore-joined analytics identifiers.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper

// Reports a travel document click when the field gains focus.
fun onTravelDocFocusChange(
    pageItem: FriendsAndFamilyPageItem?,
    defaultTitle: String,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper
): (FocusState) -> Unit = { state ->
    if (state.isFocused) {
        // For example, "Passport Details" becomes passport_details_modal. A null page item,
        // section or title gives defaultTitle.
        val modalTitle = pageItem?.travelDocuments?.travelDocTitle
            ?.replace(" ", "_")
            ?.lowercase()
            ?.plus("_modal")
            ?: defaultTitle
        // Trimming before the replacement keeps edge spaces from becoming underscores. The result
        // stays null if any link is null.
        val numberLabel = pageItem?.travelDocuments?.travelDocNumberLabel
            ?.trim()
            ?.lowercase()
            ?.replace(" ", "_")
        // modalTitle fills two argument positions.
        firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
            numberLabel,
            modalTitle,
            "friends_and_family_page",
            modalTitle
        )
    }
}
