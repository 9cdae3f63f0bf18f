/*
 * Handles focus changes for an address field: when focus arrives, it writes the street address
 * label and modal name into the given analytics object, then passes that same object to the
 * callback.
 */
package unnamed

import androidx.compose.ui.focus.FocusState

import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class AddressFocusListener2(
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val addressSection: AddressSection?,
    val modalName: String?,
    private val onFocusCallback: (PersonalDetailsAnalyticsData) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Losing focus does nothing, and a null analytics object skips the callback.
        if (focusState.isFocused) {
            analyticsData?.basicFieldTitle = addressSection?.streetAddressLabel
            analyticsData?.modalName = modalName
            if (analyticsData != null) onFocusCallback(analyticsData)
        }
    }
}
