/*
 * Focus-change callback: when an address field gains focus, it writes the street-address label and
 * modal name into the shared analytics object and passes that object to onFieldChanged. Losing
 * focus does nothing.
 */
package unnamed

import androidx.compose.ui.focus.FocusState

import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class AddressFocusListener(
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val addressSection: AddressSection?,
    private val modalName: String,
    private val onFieldChanged: (PersonalDetailsAnalyticsData) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            // If analyticsData is null, nothing is written and onFieldChanged is skipped. A null
            // addressSection still writes a null title.
            analyticsData?.basicFieldTitle = addressSection?.streetAddressLabel
            analyticsData?.modalName = modalName
            analyticsData?.let(onFieldChanged)
        }
    }
}
