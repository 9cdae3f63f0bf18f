/*
 * Runs the address-finder action for a postcode field. It validates the postcode, and if it is
 * valid, starts the view model's lookup. It then fills the optional analytics data, resets the
 * field's error and focus flags, and sends the analytics to the callback.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsPostFieldsValidForFind
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class PostcodeLookupAction2(
    private val context: Context,
    private val postcodeState: MutableState<String>,
    private val viewModel: PersonalDetailsViewModel,
    private val addressSection: AddressSection?,
    private val focusManager: FocusManager,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val postcodeErrorState: MutableState<Boolean>,
    private val findAddressRequestedState: MutableState<Boolean>,
    private val addressLookupActiveState: MutableState<Boolean>,
    private val hasErrorsState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>,
    private val basicFieldTitle: String?,
    private val basicFieldErrorState: MutableState<Boolean>,
    private val basicFieldValidState: MutableState<Boolean>,
    private val addressEditingState: MutableState<Boolean>,
    private val postcodeFocusState: MutableState<Boolean>,
    private val onAnalyticsUpdate: (PersonalDetailsAnalyticsData) -> Unit,
    private val lookupCompleteState: MutableState<Boolean>,
    private val addressListState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // The validator can also write to the address list flag and the error message state
        // through the two lambdas, so both may change before the checks below.
        val isValid = checkIsPostFieldsValidForFind(
            context,
            postcodeState.value,
            { addressState -> addressListState.value = addressState },
            { errorText -> errorMessageState.value = errorText },
            viewModel,
            addressSection
        )
        // Focus is cleared in both cases, which hides the keyboard whether the lookup runs or not.
        focusManager.clearFocus()
        // The invalid case only flags the postcode error, and the valid case raises the requested
        // and active flags before the view model is asked for the postcode.
        if (!isValid) {
            analyticsData?.label = addressSection?.postcodeLabel
            postcodeErrorState.value = true
        } else {
            findAddressRequestedState.value = true
            addressLookupActiveState.value = true
            viewModel.getPostCodeNumber(postcodeState.value)
        }
        // The count is "1" or "0", based only on whether any error is present, not on how many
        // fields fail.
        val errorCount = (if (hasErrorsState.value) 1 else 0).toString()
        analyticsData?.isShowErrorPostcode = !isValid
        // This reads the message the validator may have just set, so it has to come after the
        // validation call.
        analyticsData?.errorMessagePostcode = errorMessageState.value
        analyticsData?.isValid = isValid
        analyticsData?.errorCount = errorCount
        // On a valid postcode, the postcode error, address editing and focus flags are cleared and
        // the basic field's two flags are set.
        if (isValid) {
            analyticsData?.basicFieldTitle = basicFieldTitle
            basicFieldErrorState.value = true
            basicFieldValidState.value = true
            postcodeErrorState.value = false
            addressEditingState.value = false
            postcodeFocusState.value = false
        }
        // The callback only runs when analytics data was supplied.
        analyticsData?.let {
            onAnalyticsUpdate(it)
        }
        // Set on every call, valid or not, to signal that the action has run.
        lookupCompleteState.value = true
    }
}
