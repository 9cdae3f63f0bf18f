/*
 * Handles each change to the house name field: it stores the text, runs the shared address check,
 * and on failure sets an error and reports it to analytics. The check receives two lambdas so it
 * can set the focus flag and the error text directly. On failure the other address field states
 * and their valid flags are read, so that the reported field and message match what the address
 * screen shows.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsHouseNameFieldsValid
import com.callarix.holidays.ui_myjet2_account.compose_ui.getAddressScreenErrorText
import com.callarix.holidays.ui_myjet2_account.compose_ui.getHouseNameErrorMessage
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class HouseNameFieldValidator(
    private val houseNameState: MutableState<String?>,
    private val context: Context,
    private val viewModel: PersonalDetailsViewModel,
    private val addressSection: AddressSection?,
    private val errorState: MutableState<String?>,
    private val line1State: MutableState<String?>,
    private val line2State: MutableState<String?>,
    private val cityState: MutableState<String?>,
    private val postcodeState: MutableState<String?>,
    private val postcodeValidState: MutableState<Boolean>,
    private val countyValidState: MutableState<Boolean>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val modalName: String,
    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    private val focusState: MutableState<Boolean?>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The text is stored before the check, so the field keeps every keystroke, even invalid
        // ones.
        houseNameState.value = value
        if (!checkIsHouseNameFieldsValid(
                context, value, {
                    focusState.value = it
                }, {
                    errorState.value = it
                }, viewModel, addressSection
            )
        ) {
            // This replaces any error text the check wrote through its callback with the house
            // name message.
            errorState.value = getHouseNameErrorMessage(context, value, viewModel, addressSection)

            // The pair's first value is the error text and its second is the field title; both go
            // into the analytics data below.
            val analyticsInputField = getAddressScreenErrorText(
                errorState.value,
                line1State.value,
                line2State.value,
                cityState.value,
                postcodeState.value,
                addressSection?.chooseAddressMessage,
                postcodeValidState.value,
                countyValidState.value,
                addressSection
            )

            // Analytics is sent only when the check fails and analytics data exists; a valid value
            // sends nothing.
            analyticsData?.apply {
                fieldImpression = true
                basicFieldTitle = analyticsInputField.second
                this.modalName = this@HouseNameFieldValidator.modalName
                errorText = analyticsInputField.first
            }?.let(onAnalytics)
        }
    }
}
