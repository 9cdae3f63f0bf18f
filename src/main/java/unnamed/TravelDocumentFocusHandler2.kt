/*
 * Sends a travel-document click event to Firebase analytics each time the field gains focus;
 * losing focus sends nothing.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import java.util.Locale

class TravelDocumentFocusHandler2(
    private val item: FriendsAndFamilyPageItem?,
    private val fallbackName: String,
    private val analyticsHelper: FirebaseAnalyticsHelper
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            // Spaces become underscores before lower-casing, and "_modal" is appended, so
            // "Passport Details" gives "passport_details_modal". Without a title, fallbackName is
            // used as is.
            val modalName = item?.travelDocuments?.travelDocTitle
                ?.replace(" ", "_")
                ?.lowercase(Locale.ROOT)
                ?.plus("_modal") ?: fallbackName

            // The label is trimmed before spaces are replaced, so edge spaces never become
            // underscores. docType is null when the label is missing.
            val docType = item?.travelDocuments?.travelDocTypeLabel
                ?.trim()
                ?.lowercase(Locale.ROOT)
                ?.replace(" ", "_")

            analyticsHelper.sendFnFAddTravelDocumentClickEvent(
                docType,
                modalName,
                "friends_and_family_page",
                modalName
            )
        }
    }
}
