/*
 * When the phone field gains focus, fills the analytics data with the current error text, field
 * label and modal name, then passes it to onValidated; losing focus does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.PhoneNumberSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class PhoneFocusChangeHandler(
    val errorState: MutableState<String>,
    val analyticsData: PersonalDetailsAnalyticsData?,
    val phoneSection: PhoneNumberSection?,
    val modalName: String,
    val onValidated: (PersonalDetailsAnalyticsData)-> kotlin.Unit) : (FocusState) -> kotlin.Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) {
            if (errorState.value.isNotEmpty() && analyticsData != null) {
                // " Invalid phone number " becomes "Invalid_phone_number": outer spaces are
                // trimmed first, then inner spaces become underscores.
                analyticsData.errorText = errorState.value.trim().replace(" ", "_")
            }
            analyticsData?.basicFieldTitle = phoneSection?.phoneNumberLabel
            analyticsData?.modalName = modalName
            analyticsData?.let(onValidated)
        }
    }
}
