/*
 * Updates analytics when the travel-document number field gains focus. It sets the field title
 * from the section's label and records the modal name, then passes the data to onUpdate. Losing
 * focus changes nothing.
 */
package unnamed

import androidx.compose.ui.focus.FocusState

import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class FocusTravelDocumentHandler(
    private val travelDocumentSection: TravelDocumentSection?,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val modalName: String,
    private val onUpdate: (PersonalDetailsAnalyticsData) -> Unit
): (FocusState) -> Unit{
    override fun invoke(state: FocusState) {
        if (state.isFocused)
        {
            val travelDocNumberLabel = travelDocumentSection?.travelDocNumberLabel
            // For example, the label "Document Number" becomes "document_number". A null section
            // or a null label sets the title to null.
            analyticsData?.basicFieldTitle = when (travelDocNumberLabel) {
                null -> null // Handle the case where travelDocNumberLabel is null
                else -> travelDocNumberLabel.lowercase().replace(" ", "_") // Replace spaces with underscores and convert to lowercase
            }
            analyticsData?.modalName = modalName
            // If analyticsData is null, every step is skipped and onUpdate is never called.
            analyticsData?.let { onUpdate(it) }
        }
    }
}
