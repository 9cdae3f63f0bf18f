/*
 * Invoked as a no-argument callback, it marks the start, logs a click event built from the page
 * item's passenger-details labels, then calls the view model's deleteFNFDetailsForAccount for the
 * stored index and marks the finish.
 */
package unnamed

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import java.util.Locale

class FnfAddPassengerAction(
    private val passengerIndex: Int,
    private val pageItem: FriendsAndFamilyPageItem?,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val viewModel: MyJet2AccountViewModel,
    private val onStart: (Boolean) -> Unit,
    private val onFinish: (Boolean) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onStart(true)

        // Any missing page item, details or title makes this null. Otherwise a title such as "Add
        // Passenger" becomes "add_passenger_modal".
        val modalTitle = pageItem?.passengerDetails?.addPassengerTitle
            ?.replace(" ", "_")
            ?.lowercase(Locale.ROOT)
            ?.plus("_modal")

        val buttonLabel = pageItem?.passengerDetails?.removePassengerButtonLabel
            ?.replace(" ", "_")
            ?.lowercase(Locale.ROOT)

        analyticsHelper.sendFnFAddPassengerClickEvent(
            buttonLabel,
            modalTitle,
            "friends_and_family_page",
            "friends_and_family_page"
        )

        // This runs after the analytics call, so the event is sent even if the removal then fails.
        viewModel.deleteFNFDetailsForAccount(passengerIndex)

        onFinish(false)
    }
}
