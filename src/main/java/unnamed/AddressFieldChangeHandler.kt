/*
 * Handles each edit of the street address field. It stores the text and runs the street address
 * check, which may write validity and error through the two lambdas passed to it. When the check
 * returns false, it recomputes this field's error message and the screen-wide error text from
 * every address field state. It then fills the shared analytics object and passes it to the
 * callback.
 */
package unnamed

class AddressFieldChangeHandler(
    val streetAddressState: androidx.compose.runtime.MutableState<String?>,
    val context: android.content.Context,
    val viewModel: com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel,
    val addressSection: com.callarix.block_common_models.personal_details.AddressSection?,
    val streetAddressErrorState: androidx.compose.runtime.MutableState<String?>,
    val addressLine1State: androidx.compose.runtime.MutableState<String?>,
    val addressLine2State: androidx.compose.runtime.MutableState<String?>,
    val cityState: androidx.compose.runtime.MutableState<String?>,
    val countyState: androidx.compose.runtime.MutableState<String?>,
    val postcodeValidState: androidx.compose.runtime.MutableState<Boolean>,
    val countryValidState: androidx.compose.runtime.MutableState<Boolean>,
    val analyticsData: com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData?,
    val modalName: String,
    val callback: (
        com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
    ) -> Unit,
    val streetAddressValidityState: androidx.compose.runtime.MutableState<Boolean?>
) : (String) -> Unit {

    override fun invoke(userInputText: String) {
        // The text is stored before the check and is kept whatever the check returns.
        streetAddressState.value = userInputText

        // Only a false result reaches the error and analytics steps below. A true result leaves
        // the error state to the lambdas given here.
        val isValueChanged =
            com.callarix.holidays.ui_myjet2_account.compose_ui.checkStreetAddressFieldValid(
                context,
                userInputText,
                { streetAddressValidityState.value = it },
                { streetAddressErrorState.value = it },
                viewModel,
                addressSection
            )

        if (!isValueChanged) {
            streetAddressErrorState.value =
                com.callarix.holidays.ui_myjet2_account.compose_ui.getStreetAddressErrorMessage(
                    context,
                    userInputText,
                    viewModel,
                    addressSection
                )

            // Returns a pair: first becomes the analytics error text and second the field title.
            // It reads streetAddressErrorState, so it must run after the line above has set that
            // state.
            var errTxt = com.callarix.holidays.ui_myjet2_account.compose_ui.getAddressScreenErrorText(
                addressLine1State.value,
                addressLine2State.value,
                streetAddressErrorState.value,
                cityState.value,
                countyState.value,
                addressSection?.chooseAddressMessage,
                postcodeValidState.value,
                countryValidState.value,
                addressSection
            )

            // The object is changed in place, so anyone else holding it sees these values. When
            // analyticsData is null, nothing is sent to the callback.
            analyticsData?.apply {
                fieldImpression = true
                basicFieldTitle = errTxt.second
                modalName = this@AddressFieldChangeHandler.modalName
                errorText = errTxt.first
            }

            analyticsData?.let {
                callback.invoke(it)
            }
        }
    }
}
