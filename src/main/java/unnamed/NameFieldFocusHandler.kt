/*
 * Sends a name-field analytics event each time the field gains focus. It builds the error text for
 * the current first and last names, then copies it, the section title label and the modal name
 * into the shared analytics object before passing that object to onAnalytics. Losing focus does
 * nothing, and nothing is sent when analyticsData is null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.NameSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.getErrorTextForNameModal
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class NameFieldFocusHandler(
    private val firstNameInput: MutableState<String>,
    private val lastNameInput: MutableState<String>,
    private val nameSection: NameSection?,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val modalName: String,

    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit
): (FocusState) -> Unit {
    override fun invoke(p1: FocusState) {
        if (p1.isFocused) {
            // Only the first element of the returned pair is used.
            val errorText = getErrorTextForNameModal(firstNameInput.value, lastNameInput.value,nameSection)
            analyticsData?.basicFieldTitle = nameSection?.titleLabel
            analyticsData?.modalName = modalName
            analyticsData?.errorText = errorText.first
            analyticsData?.let { onAnalytics(it) }
        }
    }
}
