/*
 * Handles submitting a phone number field. An empty field only hides the sheet; otherwise the
 * number is validated, the outcome is reported to analytics, and a valid number is stored through
 * the view model. Validation writes its error flag and message into shared states that the
 * analytics step then reads, so validation has to run before it.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import com.callarix.block_common_models.personal_details.PhoneNumberSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsPhoneNumberFieldsValid
import com.callarix.holidays.ui_myjet2_account.compose_utils.setAddAnotherNumber
import com.callarix.holidays.ui_myjet2_account.compose_utils.setCancelAddAnotherNumber
import com.callarix.holidays.ui_myjet2_account.compose_utils.setPhoneNumberValid
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class PhoneNumberSubmitAction(
    val phoneNumberState: MutableState<String>,
    val viewModel: PersonalDetailsViewModel,
    val focusManager: FocusManager,
    val hapticFeedback: HapticFeedback,
    val context: Context,
    val phoneNumberSection: PhoneNumberSection?,
    val hasErrors: MutableState<Boolean>,
    val errorTextState: MutableState<String>,
    val analyticsData: PersonalDetailsAnalyticsData?,
    val analyticsCallback: (PersonalDetailsAnalyticsData) -> Unit,
    val addAnotherNumber: MutableState<Boolean>,
) : Function0<Unit> {

    override fun invoke() {
        // An empty entry closes the sheet with no validation, haptics or analytics.
        if (phoneNumberState.value.isEmpty()) {
            viewModel.hideSheet()
            return
        }

        focusManager.clearFocus()
        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        // The validator sets hasErrors and errorTextState through the two callbacks; only the
        // first element of its result, the validity flag, is kept.
        val phoneNumberValid = checkIsPhoneNumberFieldsValid(
            context,
            phoneNumberState.value,
            { hasErrors.value = it },
            { errorTextState.value = it },
            viewModel,
            phoneNumberSection,
        ).first
        // The error count is a string that is only ever "1" or "0".
        val errorCount = if (hasErrors.value) "1" else "0"

        // Spaces in the error message become underscores, so "Invalid number" is sent as
        // "Invalid_number"; with no error the literal string "null" is sent.
        analyticsData?.errorText = if (hasErrors.value) errorTextState.value
        .replace(" ", "_") else "null"
        analyticsData?.errorCount = errorCount
        analyticsData?.isValid = phoneNumberValid
        // The analytics callback runs only when analytics data was supplied.
        analyticsData?.let { analyticsCallback(it) }
        // On success the three flags are reset before the number is saved.
        if (phoneNumberValid) {
            setPhoneNumberValid(true)
            setAddAnotherNumber(false)
            setCancelAddAnotherNumber(false)
            if (phoneNumberState.value.isNotEmpty()) {
                viewModel.addPhoneNumber(
                    phoneNumberState.value,
                    addAnotherNumber.value,
                )
                // The field is cleared after saving so that the next entry starts out blank.
                phoneNumberState.value = ""
            }
        }
    }
}
