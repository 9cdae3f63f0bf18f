/*
 * Handles each postcode edit in the same way as the second address line. The value is stored and
 * checked, and only when it is invalid does the handler set the error text, build the address
 * screen error summary and report it through analytics. It shares its states with the screen, so
 * the error it writes feeds both the field and the summary.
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

/**
 * Implements (String) -> Unit, so an instance can be used directly as a text field change
 * callback.
 */
class AddressPostCodeChangeHandler(
    private val inputState: MutableState<String?>,
    private val context: Context,
    private val viewModel: PersonalDetailsViewModel,
    private val addressSection: AddressSection?,
    private val errorState: MutableState<String?>,
    private val addressLine1State: MutableState<String?>,
    private val cityState: MutableState<String?>,
    private val countyState: MutableState<String?>,
    private val countryState: MutableState<String?>,
    private val line1ErrorState: MutableState<Boolean?>,
    private val line2ErrorState: MutableState<Boolean?>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val modalName: String,
    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    private val validityState: MutableState<Any?>
    ) :
    (String) ->Unit {
    override fun invoke(value: String) {
        inputState.value = value
        // The validity state is wrapped with index 1, while the line-two handler uses a different
        // updater class with index 0.
        val isValid = checkIsPostFieldsValid(
            context,
            value, ValidityStateUpdater(validityState, 1), {
                errorState.value = it
            },
            viewModel,
            addressSection
        )
        // Nothing is reported for a valid postcode; failures recompute the message even if the
        // checker's callback already set one.
        if (!isValid) {
            errorState.value = getPostCodeErrorMessage(context, value, viewModel, addressSection)
            val ssp = getAddressScreenErrorText(
                addressLine1State.value,
                errorState.value,
                cityState.value,
                countyState.value, countryState.value,
                addressSection?.chooseAddressMessage, line1ErrorState.value,
                line2ErrorState.value, addressSection
            )
            // If analyticsData is null, none of these fields are set and onAnalytics is never
            // called.
            analyticsData?.fieldImpression = true
            analyticsData?.basicFieldTitle = ssp.second
            analyticsData?.modalName = modalName
            analyticsData?.errorText = ssp.first
            analyticsData?.let { it1 ->
                onAnalytics.invoke(
                    it1
                )
            }
        }
    }
}
