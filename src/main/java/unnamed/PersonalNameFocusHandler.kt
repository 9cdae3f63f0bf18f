/*
 * On focus gain, tags the analytics data with the last-name field title and the modal name and
 * reports it. Losing focus, or null analytics data, does nothing.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.NameSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class PersonalNameFocusHandler(
    val nameSection: NameSection?,
    val analyticsData: PersonalDetailsAnalyticsData?,
    val modalName: String?,
    val onChanged: (PersonalDetailsAnalyticsData) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            // For example, "Last Name" becomes "last_name"; a null section or label sets the title
            // to null.
            analyticsData?.basicFieldTitle = nameSection?.lastNameLabel?.lowercase()?.replace(" ", "_")
            analyticsData?.modalName = modalName
            analyticsData?.let { onChanged(it) }
        }
    }
}
