/*
 * Sends a travel-document click analytics event when a field gains focus, building the modal name
 * from the item's travel document title and a snake-case label from its country of issue.
 */
package unnamed

import androidx.compose.ui.focus.FocusState

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper

import java.util.Locale

internal class TravelDocumentFocusHandler3(
   private val item: FriendsAndFamilyPageItem?,
   private val titleReplaceString: String?,
   private val analytics: FirebaseAnalyticsHelper
) : Function1<FocusState, Unit> {
   override fun invoke(state: FocusState) {
      if (state.isFocused) {
         // For example, "Passport Details" gives "passport_details_modal"; a missing item,
         // documents or title falls back to titleReplaceString.
         val modalName: String? = this.item?.travelDocuments?.travelDocTitle
            ?.replace(" ", "_")
            ?.lowercase(Locale.ROOT)
            ?.plus("_modal")
            ?: this.titleReplaceString

         val countryLabel: String? = this.item?.travelDocuments?.countryOfIssueLabel
            ?.trim()
            ?.lowercase(Locale.ROOT)
            ?.replace(" ", "_")

         this.analytics.sendFnFAddTravelDocumentClickEvent(countryLabel, modalName, "friends_and_family_page", modalName)
      }
   }
}
