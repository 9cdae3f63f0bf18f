/*
 * Sets the loading flag, then sends an add-travel-document click event whose labels are built from
 * the item's travel document texts.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import java.util.Locale

public class TravelDocumentClickAction(
    private val loading: MutableState<Boolean>,
    private val item: FriendsAndFamilyPageItem?,
    private val analytics: FirebaseAnalyticsHelper,
) : Function0<Unit> {

    override fun invoke() {
        loading.value = true
        // For example, a title of "Passport Info" becomes "passport_info_modal". A null item or
        // title leaves it null, and the same value fills two of the event's arguments.
        val str = item?.travelDocuments?.travelDocTitle
            ?.replace(" ", "_")
            ?.lowercase(Locale.ROOT)
            ?.plus("_modal")
        val deleteButtonLabel = item?.travelDocuments?.deleteButtonLabel
            ?.replace(" ", "_")
            ?.lowercase(Locale.ROOT)
        analytics.sendFnFAddTravelDocumentClickEvent(deleteButtonLabel, str, "friends_and_family_page", str)
    }
}
