package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkAddressLine2FieldValid
import com.callarix.holidays.ui_myjet2_account.compose_ui.getAddressLine2ErrorMessage
import com.callarix.holidays.ui_myjet2_account.compose_ui.getAddressScreenErrorText
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class AddressLine2Validator(
    private val line2State: MutableState<String>,
    private val context: Context,
    private val viewModel: PersonalDetailsViewModel,
    private val addressSection: AddressSection?,
    private val errorState: MutableState<String?>,
    private val line1State: MutableState<String?>,
    private val townState: MutableState<String?>,
    private val countyState: MutableState<String?>,
    private val countryState: MutableState<String?>,
    private val showCountyState: MutableState<Boolean?>,
    private val showCountryState: MutableState<Boolean?>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val modalName: String,
    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    private val focusState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The field keeps the typed text whether or not it turns out valid.
        line2State.value = value
        if (!checkAddressLine2FieldValid(context, value, DorvotiaQrSuccessDismiss(focusState, 2), BoardingPassCallback2(errorState, 1), viewModel, addressSection)) {
            errorState.value = getAddressLine2ErrorMessage(context, value, viewModel, addressSection)
            // Runs after errorState is set, because the screen's error text and type are derived
            // from that fresh message together with the other address fields.
            val (text, type) = getAddressScreenErrorText(
                line1State.value, townState.value, countyState.value,
                errorState.value, countryState.value, addressSection?.chooseAddressMessage,
                showCountyState.value, showCountryState.value, addressSection
            )
            // Nothing is reported when analyticsData is null; otherwise the same object is changed
            // in place and then handed to onAnalytics.
            analyticsData?.apply {
                fieldImpression = true
                basicFieldTitle = type
                // The qualifier is needed because inside apply a bare modalName would refer to the
                // analytics object's own property.
                modalName = this@AddressLine2Validator.modalName
                errorText = text
            }?.also(onAnalytics)
        }
    }
}
