/*
 * Reports an analytics event whenever an address field gains focus. It recomputes the address
 * screen's error text from the current field states. It then copies that text, the country label
 * and the modal name into the shared analytics object and passes the object to the callback.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.getAddressScreenErrorText
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class AddressFocusHandler2(val addressLine1: MutableState<String>,
    val addressLine2: MutableState<String>,
    val addressLine3: MutableState<String>,
    val postcode: MutableState<String>,
    val city: MutableState<String>,
    val addressSection: AddressSection?,
    val showCountryError: MutableState<Boolean>,
    val showPostcodeError: MutableState<Boolean>,
    val analytics: PersonalDetailsAnalyticsData?,
    val modalName: String,
    val onAnalyticsEvent: (PersonalDetailsAnalyticsData) -> Unit) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Losing focus is ignored, so only gaining focus produces an event.
        if (focusState.isFocused) {
            val triple = getAddressScreenErrorText(
                addressLine1.value,
                addressLine2.value,
                addressLine3.value,
                postcode.value,
                city.value,
                addressSection?.chooseAddressMessage,
                showCountryError.value,
                showPostcodeError.value,
                addressSection = addressSection
            )
            // The analytics object is changed in place, so the callback gets that same instance
            // with the latest values. When it is null, nothing is reported.
            analytics?.apply {
                basicFieldTitle = addressSection?.countryOfResidenceLabel
                // The label picks the handler's own field, because the bare name inside apply
                // resolves to the analytics object's property.
                modalName = this@AddressFocusHandler2.modalName
                // Only the first element of the returned triple is used here.
                errorText = triple.first
            }
            analytics?.let { onAnalyticsEvent(it) }
        }
    }

}
