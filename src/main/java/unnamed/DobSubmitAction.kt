/*
 * Submits a date of birth entry. It clears focus, gives a long-press haptic pulse and hides any
 * error, then either saves the date or returns focus to the first field, and finally fills the
 * analytics record and passes it on. Every step branches on invalidState, which the caller must
 * settle before invoking; dobValueState is read only when that flag is false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.block_common_models.personal_details.DobSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import java.util.Locale
import org.joda.time.DateTime

class DobSubmitAction(
    private val focusManager: FocusManager,
    private val hapticFeedback: HapticFeedback,
    private val errorVisibleState: MutableState<Boolean>,
    private val errorTextState: MutableState<String?>,
    private val invalidState: MutableState<Boolean>,
    private val dobTextState: MutableState<String?>,
    private val viewModel: PersonalDetailsViewModel,
    private val dobValueState: MutableState<DateTime?>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val dobSection: DobSection?,
    private val focusRequesters: ArrayList<FocusRequester>,
    private val onValidated: (PersonalDetailsAnalyticsData) -> Unit
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        errorVisibleState.value = false
        errorTextState.value = null
        // An invalid entry reports the typed text with spaces turned to underscores, or null if
        // there is no text; a valid entry reports the literal string "null".
        val errorText = if (invalidState.value) {
            dobTextState.value?.replace(" ", "_")
        } else {
            "null"
        }
        // Reported as "1" when the entered date is invalid, "0" otherwise
        val errorCount = if (invalidState.value) "1" else "0"
        if (!invalidState.value) {
            viewModel.updateDOB(viewModel.getDateOfBirthInString(dobValueState.value))
            analyticsData?.pageRedirect = "personal_details"
        } else {
            // Example: the heading "Date of birth" gives "date_of_birth_modal"; a missing section
            // or heading leaves pageRedirect null.
            analyticsData?.pageRedirect = dobSection?.dobHeading
                ?.replace(" ", "_")
                ?.lowercase(Locale.ROOT)
                ?.plus("_modal")
            // Requires at least one focus requester in the list.
            focusRequesters[0].requestFocus()
        }
        analyticsData?.errorText = errorText
        analyticsData?.errorCount = errorCount
        analyticsData?.isValid = !invalidState.value
        // With no analytics record the callback is skipped entirely.
        analyticsData?.let { onValidated(it) }
    }
}
