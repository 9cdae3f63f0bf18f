/*
 * Builds a focus listener that, whenever focus is reported, stamps the postcode label and modal
 * name onto the analytics data and passes it to onUpdate; null data does nothing.
 */
package unnamed

import androidx.compose.ui.focus.FocusState

import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

fun PostcodeFocusListener(analyticsData: PersonalDetailsAnalyticsData?, addressSection: AddressSection?, modalName: String, onUpdate: (PersonalDetailsAnalyticsData) -> Unit) = { it: FocusState ->
	if (it.isFocused) {
		val data = analyticsData
		data?.basicFieldTitle = addressSection?.postcodeLabel
		data?.modalName = modalName
		data?.let(onUpdate)
	}
}
