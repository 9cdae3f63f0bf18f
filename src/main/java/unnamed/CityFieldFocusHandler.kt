/*
 * Focus callback that, on gaining focus, records the city label and the modal name in the
 * analytics object and then passes that object to onUpdate.
 */
package unnamed

import androidx.compose.ui.focus.FocusState

import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class CityFieldFocusHandler(
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val addressSection: AddressSection?,
    private val modalName: String,
    private val onUpdate: (PersonalDetailsAnalyticsData) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) {
            // Losing focus does nothing; a null address section stores a null title, and a null
            // analytics object skips every step, so onUpdate is not called.
            analyticsData?.basicFieldTitle = addressSection?.cityLabel
            analyticsData?.modalName = modalName
            analyticsData?.let(onUpdate)
        }
    }
}
