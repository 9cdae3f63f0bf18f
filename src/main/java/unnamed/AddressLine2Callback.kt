package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkAddressLine2FieldValid
import com.callarix.holidays.ui_myjet2_account.compose_ui.getAddressLine2ErrorMessage
import com.callarix.holidays.ui_myjet2_account.compose_ui.getAddressScreenErrorText
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class AddressLine2Callback(
    val addressLine2State: MutableState<String>,
    val context: Context,
    val viewModel: PersonalDetailsViewModel,
    val addressSection: AddressSection?,
    val addressLine2ErrorState: MutableState<String>,
    val firstErrorState: MutableState<String>,
    val secondErrorState: MutableState<String>,
    val thirdErrorState: MutableState<String>,
    val fifthErrorState: MutableState<String>,
    val firstFlagState: MutableState<Boolean>,
    val secondFlagState: MutableState<Boolean>,
    val analyticsData: PersonalDetailsAnalyticsData?,
    val modalName: String,
    val onAnalyticsEvent: (PersonalDetailsAnalyticsData) -> Unit,
    val validationState: MutableState<*>,
) : (String) -> Unit {

    // Stores the new address line 2 and reports an analytics error when it is invalid
    override fun invoke(newValue: String) {
        // The state is updated first, whether or not the value passes validation.
        addressLine2State.value = newValue
        val validityCallback = StateUpdateLambda(validationState, 2)
        val errorCallback = ErrorStateLambda(addressLine2ErrorState, 1)
        if (!checkAddressLine2FieldValid(context, newValue, validityCallback, errorCallback, viewModel, addressSection)) {
            // The message is computed from the same inputs as the check and stored before it is
            // read back below.
            addressLine2ErrorState.value = getAddressLine2ErrorMessage(context, newValue, viewModel, addressSection)
            // The returned pair supplies errorText from its first part and the field title from
            // its second.
            val addressScreenErrorText = getAddressScreenErrorText(
                firstErrorState.value,
                secondErrorState.value,
                thirdErrorState.value,
                addressLine2ErrorState.value,
                fifthErrorState.value,
                addressSection?.chooseAddressMessage,
                firstFlagState.value,
                secondFlagState.value,
                addressSection
            )
            // The captured analyticsData object itself is modified, so each failing edit
            // overwrites the values left by the previous one.
            val analyticsData = this.analyticsData
            analyticsData?.fieldImpression = true
            analyticsData?.basicFieldTitle = addressScreenErrorText.second
            analyticsData?.modalName = modalName
            analyticsData?.errorText = addressScreenErrorText.first
            if (analyticsData != null) {
                onAnalyticsEvent(analyticsData)
            }
        }
    }
}
