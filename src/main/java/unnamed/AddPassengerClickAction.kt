/*
 * Click handler for adding a passenger: it derives analytics labels from the page's passenger
 * details, sends one add-passenger click event, then calls onDismiss with false.
 */
package unnamed

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper

import java.util.Locale

class AddPassengerClickAction(
    private val pageItem: FriendsAndFamilyPageItem?,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val onDismiss: (Boolean) -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        val passengerDetails = pageItem?.passengerDetails
        // The title is normalized and given a suffix, so "Add Passenger" becomes
        // "add_passenger_modal". A null item, detail or title makes it null, and Locale.ROOT makes
        // the lowercasing the same under every device locale.
        val content =
            passengerDetails?.addPassengerTitle?.replace(
                oldValue = " ",
                newValue = "_"
            )?.lowercase(Locale.ROOT)?.plus("_modal")
        val normalized =
            passengerDetails?.cancelButtonLabel?.replace(
                oldValue = " ",
                newValue = "_"
            )?.lowercase(Locale.ROOT)

        analyticsHelper.sendFnFAddPassengerClickEvent(
            normalized,
            content,
            "friends_and_family_page",
            content
        )
        onDismiss(false)
    }
}
