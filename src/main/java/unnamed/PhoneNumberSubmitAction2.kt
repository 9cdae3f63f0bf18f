/*
 * Handles submission of a phone number: empty input just hides the sheet, otherwise it clears
 * focus, plays haptic feedback, validates the number, reports the outcome to analytics and, when
 * valid, adds the number to the view model and clears the field. Validation writes its results
 * back through the isPhoneValid and errorText states, which the analytics step then reads, so
 * validation must run first.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.block_common_models.personal_details.PhoneNumberSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsPhoneNumberFieldsValid
import com.callarix.holidays.ui_myjet2_account.compose_utils.setPhoneNumberValid
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class PhoneNumberSubmitAction2(
    private val phoneNumberState: MutableState<String>,
    private val viewModel: PersonalDetailsViewModel,
    private val focusManger: FocusManager,
    private val haptic: HapticFeedback,
    private val context: Context,
    private val phoneNumberSection: PhoneNumberSection,
    private val isPhoneValid: MutableState<Boolean>,
    private val errorText: MutableState<String>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val analyticsCallDispatch: (PersonalDetailsAnalyticsData) -> Unit,
    private val isPrimary: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Empty input skips validation and analytics entirely.
        if (phoneNumberState.value.isEmpty()) {
            viewModel.hideSheet()
            return
        }
        focusManger.clearFocus()
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        val validationPair = checkIsPhoneNumberFieldsValid(
            context,
            phoneNumberState.value,
            { isPhoneValid.value = it },
            { errorText.value = it },
            viewModel,
            phoneNumberSection
        )

        val validation = validationPair.first
        // Boolean compareTo gives 1 for true and 0 for false, so a valid number yields errorCount
        // "1".
        val errorCount: String = isPhoneValid.value.compareTo(false).toString()
        val error: String
        // For example errorText "Too short" becomes "Too_short"; an invalid number reports the
        // literal text "null".
        if(isPhoneValid.value){
            error = errorText.value.replace(" ", "_")
        }else{
            error = "null"
        }
        analyticsData?.errorText = error
        analyticsData?.errorCount = errorCount
        analyticsData?.isValid = validation

        // Nothing is dispatched when analyticsData is null.
        analyticsData?.let { analyticsCallDispatch.invoke(it) }

        if (validation) {
            setPhoneNumberValid(true)
            if (phoneNumberState.value.isNotEmpty()) {
                viewModel.addPhoneNumber(phoneNumber = phoneNumberState.value, isPrimary = isPrimary.value)
                // Clearing the state empties the field for the next entry once the number is
                // added.
                phoneNumberState.value = ""
            }
        }
    }
}
