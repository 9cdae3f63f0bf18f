/*
 * Marks submission as in progress. When analytics data exists, it names the page after the travel
 * document section, hands the data to onUpdate, sets the redirect page the same way, and then
 * tracks the delete button label.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import java.util.Locale

class TravelDocModalAction2(
    val isSubmitting: MutableState<Boolean>,
    val analyticsData: PersonalDetailsAnalyticsData?,
    val travelDocSection: TravelDocumentSection?,
    val onUpdate: (PersonalDetailsAnalyticsData) -> Unit,
    val onTrack: (PersonalDetailsAnalyticsData, String) -> Unit,
    val defaultDeleteLabel: String
) : () -> Unit {

    override operator fun invoke() {
        isSubmitting.value = true
        val analytics = analyticsData
        if (analytics != null) {
            // A title "Passport Details" gives "passport_details_modal". A missing section or
            // title leaves page null.
            analytics.page = travelDocSection?.travelDocTitle?.replace(" ", "_")?.lowercase(Locale.ROOT)?.plus("_modal")
            onUpdate(analytics)
        }
        if (analytics != null) {
            analytics.pageRedirect = travelDocSection?.travelDocTitle?.replace(" ", "_")?.lowercase(Locale.ROOT)?.plus("_modal")
        }
        if (analytics != null) {
            // The label falls back to the default, and "Remove Doc" is tracked as "remove_doc".
            val deleteButtonLabel = travelDocSection?.deleteButtonLabel ?: defaultDeleteLabel
            onTrack(analytics, deleteButtonLabel.lowercase(Locale.ROOT).replace(" ", "_"))
        }
    }
}
