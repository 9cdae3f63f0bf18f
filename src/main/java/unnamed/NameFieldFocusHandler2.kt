/*
 * On focus gain, stores a normalised first-name label and the modal name in the analytics object
 * and passes it to onUpdate.
 */
package unnamed

import androidx.compose.ui.focus.FocusState

import com.callarix.block_common_models.personal_details.NameSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class NameFieldFocusHandler2(
    private val nameSection: NameSection?,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val modalName: String,
    private val onUpdate: (PersonalDetailsAnalyticsData) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) {
            // For example "First Name" becomes "first_name"; a missing section or label stores
            // null.
            analyticsData?.basicFieldTitle = nameSection?.firstNameLabel?.lowercase()?.replace(" ", "_")
            analyticsData?.modalName = modalName
            analyticsData?.let(onUpdate)
        }
    }
}
