/*
 * Focus-change handler that, when a field gains focus, writes the city label and modal name into
 * the given analytics object and then reports that object.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class FocusChangedAction(
    val analyticsData: PersonalDetailsAnalyticsData?,
    val addressSection: AddressSection?,
    val modalName: String,
    val onFocusCallback: (PersonalDetailsAnalyticsData) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            // A null addressSection sets the title to null; a null analyticsData skips every step,
            // including the callback.
            analyticsData?.basicFieldTitle = addressSection?.cityLabel
            analyticsData?.modalName = modalName
            analyticsData?.let(onFocusCallback)
        }
    }
}
