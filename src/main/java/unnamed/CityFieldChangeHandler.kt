/*
 * Handles each edit of the city field. It stores the text and validates it. When validation fails,
 * it sets the city error message and reports an analytics impression carrying the combined address
 * error text. Validation gets two callbacks that write the field state and the error, so either
 * may change before the failure branch runs.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkCityFieldValid
import com.callarix.holidays.ui_myjet2_account.compose_ui.getAddressScreenErrorText
import com.callarix.holidays.ui_myjet2_account.compose_ui.getCityErrorMessage
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class CityFieldChangeHandler(
    val cityInput: MutableState<String>,
    val context: Context,
    val viewModel: PersonalDetailsViewModel,
    val addressSection: AddressSection?,
    val cityError: MutableState<String?>,
    val addressLine1: MutableState<String>,
    val addressLine2: MutableState<String>,
    val addressLine3: MutableState<String>,
    val postcode: MutableState<String>,
    val showCountryError: MutableState<Boolean>,
    val showPostcodeError: MutableState<Boolean>,
    val analytics: PersonalDetailsAnalyticsData?,
    val modalName: String,
    val onAnalyticsEvent: (PersonalDetailsAnalyticsData) -> Unit,
    val cityFieldState: MutableState<Any?>
) : (String) -> Unit {

    override fun invoke(it: String) {
        // The input is stored before validation, so every keystroke is kept whether or not it is
        // valid.
        cityInput.value = it
        // Inside the two lambdas, it is each lambda's own argument, not the typed text.
        val isValid = checkCityFieldValid(
            context,
            it,
            { cityFieldState.value = it },
            { cityError.value = it },
            personalDetailsViewModel = viewModel,
            addressSection = addressSection
        )
        if (!isValid) {
            // This replaces anything the validation callback wrote to cityError.
            cityError.value =
                getCityErrorMessage(context, it, personalDetailsViewModel = viewModel, addressSection)
            val triple = getAddressScreenErrorText(
                addressLine1.value,
                addressLine2.value,
                addressLine3.value,
                postcode.value,
                cityError.value,
                addressSection?.chooseAddressMessage,
                showCountryError.value,
                showPostcodeError.value,
                addressSection = addressSection
            )
            analytics?.apply {
                fieldImpression = true
                // Unlike the focus handler, which uses the country label, this takes the field
                // title from the second element of the triple.
                basicFieldTitle =
                    triple.second
                modalName = this@CityFieldChangeHandler.modalName
                errorText = triple.first
            }
            // A null analytics object means no event is sent, even for invalid input.
            analytics?.let { onAnalyticsEvent(it) }
        }
    }

}
