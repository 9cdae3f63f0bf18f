/*
 * Handles each edit of the post code field: it stores the new text, runs the shared post code
 * check, and only when that check fails sets the post code error and reports a combined address
 * error to analytics. Being a (String) -> Unit, it can be passed wherever a value-change lambda is
 * expected. The other fields' error states are only read here, so their current values shape the
 * reported error text.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState

import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsPostFieldsValid
import com.callarix.holidays.ui_myjet2_account.compose_ui.getAddressScreenErrorText
import com.callarix.holidays.ui_myjet2_account.compose_ui.getPostCodeErrorMessage
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class AddressFieldValidator2(
    val postCodeState: MutableState<String>,
    val context: Context,
    val viewModel: PersonalDetailsViewModel,
    val addressSection: AddressSection?,
    val postCodeErrorState: MutableState<String?>,
    val addressLine1ErrorState: MutableState<String?>,
    val addressLine2ErrorState: MutableState<String?>,
    val cityErrorState: MutableState<String?>,
    val countyErrorState: MutableState<String?>,
    val jet2HomeAddressState: MutableState<Boolean?>,
    val fullAddressDetailState: MutableState<Boolean?>,
    val analyticsData: PersonalDetailsAnalyticsData?,
    val fromScreenName: String,
    val onShowErrorAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    val validationState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Stored before validation, so the field shows what was typed even when it is rejected.
        postCodeState.value = newValue
        if (!checkIsPostFieldsValid(context, newValue, AddressStateCallback(validationState, 0),
                PostCodeErrorCallback(postCodeErrorState, 0), viewModel, addressSection)) {
            postCodeErrorState.value = getPostCodeErrorMessage(context, newValue, viewModel, addressSection)
            // The pair's first value becomes the analytics error text and its second the field
            // title.
            val addressScreenErrorText = getAddressScreenErrorText(addressLine1ErrorState.value,
                postCodeErrorState.value, addressLine2ErrorState.value, cityErrorState.value, countyErrorState.value,
                addressSection?.chooseAddressMessage, jet2HomeAddressState.value, fullAddressDetailState.value,
                addressSection)
            // The analytics object is changed in place, and when it is null no event is sent.
            analyticsData?.fieldImpression = true
            analyticsData?.basicFieldTitle = addressScreenErrorText.second
            analyticsData?.modalName = fromScreenName
            analyticsData?.errorText = addressScreenErrorText.first
            if (analyticsData != null) {
                onShowErrorAnalytics(analyticsData)
            }
        }
    }
}
