/*
 * Handles submit on a phone number sheet. An empty number only hides the sheet. Otherwise it
 * clears focus, gives haptic feedback and runs the shared field check, which also writes
 * isValidState and errorMessageState through the two callbacks. It then fills in and sends the
 * optional analytics event. A valid number is marked valid, added through the view model with the
 * current primary flag, and cleared from the field.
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

/**
 * Submit action of the phone number sheet: validates the entered number,
 * reports the result to analytics and adds the number when it is valid
 */
class PhoneNumberSubmitAction(
    val phoneNumberState: MutableState<String>,
    val viewModel: PersonalDetailsViewModel,
    val focusManager: FocusManager,
    val haptic: HapticFeedback,
    val context: Context,
    val phoneNumberSection: PhoneNumberSection,
    val isValidState: MutableState<Boolean>,
    val errorMessageState: MutableState<String>,
    val analyticsEvent: PersonalDetailsAnalyticsData?,
    val onAnalyticsEvent: (PersonalDetailsAnalyticsData) -> Unit,
    val isPrimaryState: MutableState<Boolean>
) : () -> Unit {
    
    override fun invoke() {
        // Early return if no phone number
        if (phoneNumberState.value.isEmpty()) {
            viewModel.hideSheet()
            return
        }
        
        // Clear focus
        focusManager.clearFocus()
        
        // Trigger haptic feedback
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        
        // Validate phone number
        val isValid = checkIsPhoneNumberFieldsValid(
            context,
            phoneNumberState.value,
            { isValidState.value = it },
            { errorMessageState.value = it },
            viewModel,
            phoneNumberSection
        ).first
        
        // Update analytics
        val errorTextForAnalytics = if (isValidState.value) {
            // Spaces become underscores, so "Invalid number" becomes "Invalid_number". This branch
            // and errorCount read isValidState as set by the check's callback, not the flag the
            // check returns.
            errorMessageState.value.replace(" ", "_")
        } else {
            "null"
        }
        
        // The event object is changed in place, so the caller's instance holds these values
        // afterwards.
        analyticsEvent?.apply {
            errorText = errorTextForAnalytics
            errorCount = if (isValidState.value) "1" else "0"
            valid = isValid
        }
        
        // Send analytics event
        if (analyticsEvent != null) {
            onAnalyticsEvent(analyticsEvent)
        }
        
        // Process if valid
        if (isValid) {
            setPhoneNumberValid(true)
            
            // Add phone number if has content
            if (phoneNumberState.value.isNotEmpty()) {
                viewModel.addPhoneNumber(phoneNumberState.value, isPrimaryState.value)
                // Clearing the field means a second submit with no new input only hides the sheet.
                phoneNumberState.value = ""
            }
        }
    }
}
