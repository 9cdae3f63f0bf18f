/*
 * Stores a new street address and checks it together with the address section and view model. On
 * failure it sets an error message, then builds an analytics error record from every address field
 * and reports it.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkStreetAddressFieldValid
import com.callarix.holidays.ui_myjet2_account.compose_ui.getAddressScreenErrorText
import com.callarix.holidays.ui_myjet2_account.compose_ui.getStreetAddressErrorMessage
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class StreetAddressValidator(
    val streetAddressState: MutableState<String>,
    val context: Context,
    val viewModel: PersonalDetailsViewModel,
    val addressSection: AddressSection?,
    val streetErrorState: MutableState<String?>,
    val addressLine1State: MutableState<String?>,
    val addressLine2State: MutableState<String?>,
    val cityState: MutableState<String?>,
    val postcodeState: MutableState<String?>,
    val primaryFieldValidState: MutableState<Boolean?>,
    val secondaryFieldValidState: MutableState<Boolean?>,
    val analyticsData: PersonalDetailsAnalyticsData?,
    val modalName: String,
    val analyticsTracker: (PersonalDetailsAnalyticsData) -> Unit,
    val validationState: MutableState<Any?>
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        val address = value as String
        streetAddressState.value = address

        // Both helpers are created afresh on each call, wrapping validationState with type 2 and
        // streetErrorState with type 3, and are handed to the validity check.
        val dorvotiaCallback = DorvotiaCallbackHandler(validationState, 2)
        val errorState = streetErrorState
        val dispatchLambda7 = DispatchLambda7(errorState, 3)

        val isValid = checkStreetAddressFieldValid(context, address, dorvotiaCallback, dispatchLambda7, viewModel, addressSection)

        if (!isValid) {
            // The error must be written before getAddressScreenErrorText runs, because that call
            // reads errorState.value to build its text.
            errorState.value = getStreetAddressErrorMessage(context, address, viewModel, addressSection)

            val errorData = getAddressScreenErrorText(
                addressLine1State.value,
                addressLine2State.value,
                errorState.value,
                cityState.value,
                postcodeState.value,
                addressSection?.chooseAddressMessage,
                primaryFieldValidState.value,
                secondaryFieldValidState.value,
                addressSection
            )

            // apply mutates the shared analyticsData object in place, so the flags and texts set
            // here stay on it after this call. A null analyticsData skips reporting.
            val analytics = analyticsData?.apply {
                fieldImpression = true
            }
            // The pair from getAddressScreenErrorText is split: second becomes the field title and
            // first becomes the error text.
            analytics?.basicFieldTitle = errorData.second
            analytics?.modalName = modalName
            analytics?.errorText = errorData.first

            if (analytics != null) {
                analyticsTracker(analytics)
            }
        }
    }
}
