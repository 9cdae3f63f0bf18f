/*
 * When the field gains focus, fills the analytics data with the city label and modal name, then
 * passes it to callback.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class FocusAddressLambda(
	val analytics: PersonalDetailsAnalyticsData?,
	val addressSection: AddressSection?,
	val modalName: String,
	val callback: (PersonalDetailsAnalyticsData) -> Unit
) : (FocusState) -> Unit {
	override fun invoke(state: FocusState) {
		if (state.isFocused) {
			analytics?.basicFieldTitle = addressSection?.cityLabel
			analytics?.modalName = modalName
			// If analytics is null, the callback is skipped. A null addressSection sets a null
			// title. Losing focus does nothing.
			analytics?.let(callback)
		}
	}
}
