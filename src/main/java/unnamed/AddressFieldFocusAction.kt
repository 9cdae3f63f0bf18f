/*
 * When a field gains focus, this stamps the analytics object with the street address label and the
 * modal name, then passes it to the callback. Losing focus does nothing.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class AddressFieldFocusAction(
    val analyticsData: PersonalDetailsAnalyticsData?,
    val addressSection: AddressSection?,
    val modalName: String,
    val onChange: (PersonalDetailsAnalyticsData) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) {
            analyticsData?.basicFieldTitle = addressSection?.streetAddressLabel
            analyticsData?.modalName = modalName
            // The callback runs only when analytics data is present; with null data the two
            // assignments above are also skipped.
            analyticsData?.let {
                onChange(it)
            }
        }
    }
}
