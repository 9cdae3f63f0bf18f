/*
 * Handles each edit of the city field in an address form. It stores the new text, validates it,
 * and on failure records an error message and reports an analytics error event. Two callbacks,
 * built over the validation state and the city error state, are handed to checkCityFieldValid
 * along with the value. On failure, the error text for the whole address screen is rebuilt from
 * the current line, postcode and city error states. The analytics object is then filled in and
 * passed to onError.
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

class CityFieldChangeHandler2(
    val cityState: MutableState<Any?>,
    val context: Context,
    val viewModel: PersonalDetailsViewModel,
    val addressSection: AddressSection?,
    val cityErrorState: MutableState<Any?>,
    val line1State: MutableState<Any?>,
    val line2State: MutableState<Any?>,
    val line3State: MutableState<Any?>,
    val postcodeState: MutableState<Any?>,
    val hasCountyState: MutableState<Any?>,
    val hasTownState: MutableState<Any?>,
    val analyticsData: PersonalDetailsAnalyticsData?,
    val modalName: String,
    val onError: (PersonalDetailsAnalyticsData) -> Unit,
    val validationState: MutableState<Any?>
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // The state is written before validation, so the field shows what was typed even when the
        // value is invalid.
        cityState.value = newValue
        val okSetter = MutableStateSetterLambda(validationState, 0)
        val errorSetter = ErrorStateSetterCallback(cityErrorState, 0)
        if (!checkCityFieldValid(
                context,
                newValue,
                okSetter,
                errorSetter,
                viewModel,
                addressSection
            )
        ) {
            cityErrorState.value = getCityErrorMessage(context, newValue, viewModel, addressSection)
            // Each listed state must already hold a non-null String or Boolean; a null there makes
            // the cast throw.
            val errorPair = getAddressScreenErrorText(
                line1State.value as String,
                line2State.value as String,
                line3State.value as String,
                postcodeState.value as String,
                cityErrorState.value as String,
                addressSection?.chooseAddressMessage,
                hasCountyState.value as Boolean,
                hasTownState.value as Boolean,
                addressSection
            )
            analyticsData?.fieldImpression = true
            analyticsData?.basicFieldTitle = errorPair.second
            analyticsData?.modalName = modalName
            analyticsData?.errorText = errorPair.first
            analyticsData?.let {
                onError(it)
            }
        }
    }
}
