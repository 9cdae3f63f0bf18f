/*
 * A focus listener: when the field gains focus it writes the address section's house label and the
 * modal name onto the shared analytics object and passes it to the callback. Losing focus does
 * nothing.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class AddressFocusHandler3(
    val analyticsData: PersonalDetailsAnalyticsData?,
    val addressSection: AddressSection?,
    val modalName: String?,
    val onFocusCallback: (PersonalDetailsAnalyticsData) -> Unit
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            analyticsData?.basicFieldTitle = addressSection?.houseLabel
            analyticsData?.modalName = modalName
            // With a null analyticsData the writes above are skipped and the callback never fires.
            analyticsData?.let { onFocusCallback(it) }
        }
    }
}
