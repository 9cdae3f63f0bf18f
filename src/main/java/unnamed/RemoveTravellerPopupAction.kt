/*
 * Opens the remove-traveller popup and logs an impression event and a click event for it. Both
 * events are tagged with the friends and family page and a modal name derived from the passenger
 * details.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import java.util.Locale

class RemoveTravellerPopupAction(
    private val passengerItem: FriendsAndFamilyPageItem?,
    private val fallbackModalName: String?,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val showPopupState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        this.showPopupState.value = true
        // The modal name starts as the fallback and is replaced only when a title exists, so "Add
        // Passenger" becomes add_passenger_modal.
        var modalName: String? = this.fallbackModalName
        if (this.passengerItem != null) {
            val passengerDetails = this.passengerItem.passengerDetails
            if (passengerDetails != null) {
                val addPassengerTitle: String? = passengerDetails.addPassengerTitle
                if (addPassengerTitle != null) {
                    modalName = addPassengerTitle.replace(" ", "_").lowercase(Locale.ROOT) + "_modal"
                }
            }
        }
        this.analyticsHelper.sendFnFAddPassengerImpressionEvent("remove_traveller_popup", modalName, "friends_and_family_page")
        // The delete label is normalised the same way but without the suffix, and it is null when
        // any link in the chain is missing.
        val deleteButtonName = this.passengerItem?.passengerDetails?.deleteButtonLabel?.replace(" ", "_")?.lowercase(Locale.ROOT)
        this.analyticsHelper.sendFnFAddPassengerClickEvent(deleteButtonName, modalName, "friends_and_family_page", modalName)
    }
}
