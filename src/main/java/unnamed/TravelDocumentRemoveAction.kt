/*
 * A Function0 that, when invoked, turns loading on, sends a click analytics event, asks the view
 * model to delete the travel document with the stored id, and then reports completion with false.
 */
package unnamed

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

class TravelDocumentRemoveAction(
        private val travelDocumentId: Int,
        private val travelDocumentItem: FriendsAndFamilyPageItem?,
        private val analyticsHelper: FirebaseAnalyticsHelper,
        private val viewModel: MyJet2AccountViewModel,
        private val onLoadingChanged: (Boolean) -> Unit,
        private val onCompleted: (Boolean) -> Unit
) : Function0<Unit> by ({

    onLoadingChanged(true)
    /**
     * Both labels get spaces turned into underscores and are lowercased, and the title also gets
     * "_modal" appended. For example, "Travel Docs" becomes "travel_docs_modal". A null item sends
     * nulls for both labels.
     */
    analyticsHelper.sendFnFAddTravelDocumentClickEvent(
            travelDocumentItem?.travelDocuments?.removeButtonLabel?.replace(" ", "_")?.lowercase(),
            travelDocumentItem?.travelDocuments?.travelDocTitle?.replace(" ", "_")?.lowercase()
                    ?.plus(
                            "_modal"
                    ),
            "friends_and_family_page",
            "friends_and_family_page"
    )
    viewModel.deleteFNFTravelDocument(travelDocumentId)
    /**
     * This runs as soon as the delete call returns. This block never sets loading back to false.
     */
    onCompleted(false)
})
