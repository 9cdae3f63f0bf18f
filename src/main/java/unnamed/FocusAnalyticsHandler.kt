/*
 * Acts only on focus gain, and losing focus does nothing. It labels the shared analytics object
 * with the country of residence label and modal name and passes it to the callback.
 */
package unnamed

import androidx.compose.ui.focus.FocusState

import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class FocusAnalyticsHandler(
    val analyticsData: PersonalDetailsAnalyticsData?,
    val addressSection: AddressSection?,
    val modalName:String,
    val callback:(PersonalDetailsAnalyticsData) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState:FocusState) {
        if (focusState.isFocused) {
            // A null section sets the title to null.
            analyticsData?.basicFieldTitle = addressSection?.countryOfResidenceLabel
            analyticsData?.modalName = modalName
            analyticsData?.let {
                callback.invoke(it)
            }
        }
    }
}
