/*
 * On gaining focus, fills the shared analytics object with the travel document number label in
 * lower snake case, so "Passport Number" becomes "passport_number", plus the modal name, then
 * passes it to the callback. Losing focus does nothing, and a null analytics object skips
 * everything.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

internal class TravelDocFocusHandler(
    private val travelDocSection: TravelDocumentSection?,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val modalName: String,
    private val callback: (PersonalDetailsAnalyticsData) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) {
            // A missing section or label sets the title to null.
            analyticsData?.basicFieldTitle = travelDocSection?.travelDocNumberLabel?.lowercase()?.replace(" ", "_")
            analyticsData?.modalName = modalName
            analyticsData?.let { callback(it) }
        }
    }
}
