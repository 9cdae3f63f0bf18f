/*
 * Opens the travel-document modal and, when analytics data exists, fills its page fields from the
 * section title, then reports a navigation and a submit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import java.util.Locale

class TravelDocModalAction(val dialogOpen: MutableState<Boolean>, val analyticsData: PersonalDetailsAnalyticsData?, val travelDocSection: TravelDocumentSection?, val onNavigate: Function1<PersonalDetailsAnalyticsData?, Unit>, val onSubmit: Function2<PersonalDetailsAnalyticsData?, String?, Unit>, val defaultDeleteLabel: String) : Function0<Unit> {
    override fun invoke() {
        dialogOpen.value = true
        if (analyticsData != null) {
            // Spaces become underscores, the text is lowercased and "_modal" is appended, so
            // "Passport Info" gives "passport_info_modal"; a missing section or title gives null.
            analyticsData.page = travelDocSection?.travelDocTitle?.replace(" ", "_")?.lowercase(Locale.ROOT)?.plus("_modal")
            onNavigate.invoke(analyticsData)
        }
        if (analyticsData != null) {
            // This is set after onNavigate runs, so that callback sees the new page but not the
            // new pageRedirect.
            analyticsData.pageRedirect = travelDocSection?.travelDocTitle?.replace(" ", "_")?.lowercase(Locale.ROOT)?.plus("_modal")
        }
        if (analyticsData != null) {
            // The section's label takes precedence over the fallback, and "Delete Document" is
            // sent as "delete_document".
            val deleteLabel = travelDocSection?.deleteButtonLabel ?: defaultDeleteLabel
            onSubmit.invoke(analyticsData, deleteLabel.lowercase(Locale.ROOT).replace(" ", "_"))
        }
    }
}
