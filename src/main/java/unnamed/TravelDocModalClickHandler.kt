/*
 * Closes the travel document modal and logs a "back" click event and an impression event, both
 * named from the item's travel document title.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper

class TravelDocModalClickHandler(
    val showModal: MutableState<Boolean>,
    val travelDocItem: FriendsAndFamilyPageItem?,
    val analyticsHelper: FirebaseAnalyticsHelper
) : Function0<Unit> { 
	
 override fun invoke() {
	showModal.value = false
	// Spaces become underscores, so "Travel Visa" gives "Travel_Visa". Any null along the chain
	// gives an empty string.
	val tapLocation = travelDocItem?.travelDocuments?.travelDocTitle?.replace(" ", "_") ?: ""
	// The same value is lowercased and suffixed, giving "travel_visa_modal".
	val templateName = travelDocItem?.travelDocuments?.travelDocTitle?.replace(" ", "_")?.lowercase()?.plus("_modal") ?: ""
	analyticsHelper.sendFnFAddTravelDocumentClickEvent("back", templateName, "friends_and_family_page", templateName)
	analyticsHelper.sendFnFAddTravelDocumentImpressionEvent(templateName = tapLocation, tapLocation = tapLocation)
}
}
