/*
 * Updates personal-details analytics when the second address field gains focus. It stores that
 * field's label and the modal name on the analytics object, then passes the object to onUpdate.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class AddressFocusHandler(
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val addressSection: AddressSection?,
    private val modalName: String,
    private val onUpdate: (PersonalDetailsAnalyticsData) -> Unit
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        // Losing focus does nothing, and a null analyticsData skips every step, onUpdate included;
        // a null addressSection sets the title to null.
        if (focusState.isFocused) {
            analyticsData?.let {
                it.basicFieldTitle = addressSection?.addressLine2Label
            }

            analyticsData?.let {
                it.modalName = modalName
            }

            analyticsData?.let { onUpdate(it) }
        }
    }
}
