/*
 * Submits a phone number typed into the personal details form. An empty entry only hides the
 * sheet. Otherwise focus is cleared, haptic feedback plays, and checkIsPhoneNumberFieldsValid
 * validates the number while writing its error flag and text into the given states. Those states
 * fill the analytics data, which is reported when present, and a valid number resets the
 * add-another flags, is added to the view model and is cleared from the field.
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

/**
     * Handles the submit action for phone number
     */
    class PhoneNumberSubmitAction3(
        private val phoneState: MutableState<String>,
        private val viewModel: PersonalDetailsViewModel,
        private val focusManager: FocusManager,
        private val hapticFeedback: HapticFeedback,
        private val context: Context,
        private val phoneSection: PhoneNumberSection,
        private val errorFlag: MutableState<Boolean>,
        private val errorText: MutableState<String>,
        private val analyticsData: PersonalDetailsAnalyticsData?,
        private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
        private val addAnotherState: MutableState<Boolean>
    ) : () -> Unit {
        override fun invoke() {
            val phoneNumberString = phoneState.value
            // Checked before validation, so an empty field closes the sheet with no errors,
            // haptics or analytics.
            if (phoneNumberString.isEmpty()) {
                viewModel.hideSheet()
                return
            }
            focusManager.clearFocus()
            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            // Only the first element of the returned pair is used; the lines below read errorFlag
            // and errorText as the callbacks passed here left them.
            val isValid = checkIsPhoneNumberFieldsValid(
                context,
                phoneNumberString,
                { isError ->
                    errorFlag.value = isError
                },
                { text ->
                    errorText.value = text
                },
                viewModel,
                phoneSection
            ).first
            // Spaces become underscores, e.g. "Enter a valid number" is sent as
            // "Enter_a_valid_number"; with no error the literal string "null" is sent and the
            // count is 0 instead of 1.
            val strError = if (errorFlag.value) errorText.value.replace(" ", "_") else "null"
            val errorCount = if (errorFlag.value) 1 else 0
            analyticsData?.errorText = strError
            analyticsData?.errorCount = errorCount.toString()
            analyticsData?.valid = isValid
            // Analytics go out for invalid as well as valid submissions, and are skipped entirely
            // when analyticsData is null.
            analyticsData?.let { onAnalytics(it) }
            if (isValid) {
                setPhoneNumberValid(true)
                setAddAnotherNumber(false)
                setCancelAddAnotherNumber(false)
                // The current add-another flag goes to addPhoneNumber together with the number,
                // and only afterwards is the field emptied.
                if (phoneState.value.isNotEmpty()){
                    viewModel.addPhoneNumber(phoneState.value, addAnotherState.value)
                    phoneState.value = ""
                }
            }
        }
}
