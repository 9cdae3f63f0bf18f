/*
 * Handles each new house-name value: it stores the value in the shared houseName state, asks
 * checkIsHouseNameFieldsValid whether it passes, and on failure fills errorText with the
 * house-name error message. That error is then combined with the current address lines, town,
 * county and required flags through getAddressScreenErrorText. The result is copied into the
 * analytics data before it is handed to analyticsCallback. Every input is a state holder or value
 * owned by the caller, so the validator only reads or writes their values at the moment it is
 * called.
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

class AddressFieldValidator(
    private val houseName: MutableState<String>,
    private val context: Context,
    private val viewModel: PersonalDetailsViewModel,
    private val addressSection: AddressSection?,
    private val errorText: MutableState<String?>,
    private val line1: MutableState<String?>,
    private val line2: MutableState<String?>,
    private val town: MutableState<String?>,
    private val county: MutableState<String?>,
    private val addressRequired: MutableState<Boolean?>,
    private val postcodeRequired: MutableState<Boolean?>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val modalName: String,
    private val analyticsCallback: (PersonalDetailsAnalyticsData) -> Unit,
    private val fieldsCallback: MutableState<Any?>
) : (String) -> Unit {
    override fun invoke(houseName: String) {
        // The state is written before validation, so the field keeps what was typed even when that
        // value is rejected.
        this.houseName.value = houseName

        // Both updaters are built fresh on each call around the caller's state holders and handed
        // to the validity check; what they change is decided inside that check.
        val onFieldsUpdated = AddressFieldStateUpdater(fieldsCallback, 0)
        val onErrorUpdated = AddressErrorStateUpdater(errorText, 0)

        if (!checkIsHouseNameFieldsValid(context, houseName, onFieldsUpdated, onErrorUpdated, viewModel, addressSection)) {
            // errorText is overwritten here only on failure; on success, whatever the check or its
            // updaters left in it stays.
            errorText.value = getHouseNameErrorMessage(context, houseName, viewModel, addressSection)

            // The returned pair is read as the error text (first) and the field title (second) for
            // the analytics fields below.
            val addressScreenErrorText = getAddressScreenErrorText(
                errorText.value,
                line1.value,
                line2.value,
                town.value,
                county.value,
                addressSection?.chooseAddressMessage,
                addressRequired.value,
                postcodeRequired.value,
                addressSection
            )

            analyticsData?.fieldImpression = true
            analyticsData?.basicFieldTitle = addressScreenErrorText.second
            analyticsData?.modalName = modalName
            analyticsData?.errorText = addressScreenErrorText.first
            // With null analyticsData every assignment above is skipped and the callback is not
            // called, so no impression is reported.
            if (analyticsData != null) {
                analyticsCallback(analyticsData)
            }
        }
    }
}
