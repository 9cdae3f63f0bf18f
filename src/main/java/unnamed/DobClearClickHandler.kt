/*
 * Handles the click that closes the date of birth entry. It clears focus, plays a long-press
 * haptic and resets the field's focused and error states. It then either saves the date or sends
 * focus back to the input, depending on the invalid flag. Both paths finish by filling in the
 * shared analytics object and passing it to the callback.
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
import java.util.ArrayList
import java.util.Locale
import org.joda.time.DateTime

class DobClearClickHandler(
    private val focusManager: FocusManager,
    private val hapticFeedback: HapticFeedback,
    private val dobFocusedState: MutableState<Boolean?>,
    private val dobErrorState: MutableState<String?>,
    private val isInvalidState: MutableState<Boolean>,
    private val errorTextState: MutableState<String?>,
    private val viewModel: PersonalDetailsViewModel,
    private val dobValueState: MutableState<DateTime?>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val dobSection: DobSection?,
    private val focusRequesters: ArrayList<FocusRequester>,
    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit
) :
    () -> Unit {
    /**
     * Every later branch reads isInvalidState, which must already reflect the current input when
     * this runs.
     */
    override fun invoke() {
        focusManager.clearFocus()
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        dobFocusedState.value = false
        dobErrorState.value = null
        // For example, "Enter a valid date" becomes "Enter_a_valid_date"; a valid entry sends the
        // literal string "null", not a null value.
        val ssp = if (isInvalidState.value) errorTextState.value?.replace(
            " ",
            "_",
        ) else "null"
        val errorCountString = (if (isInvalidState.value) "1" else "0")
        if (!isInvalidState.value) {
            val date = dobValueState.value
            // The date is stored only on the valid path, formatted to a string by the view model.
            viewModel.updateDOB(viewModel.getDateOfBirthInString(date))
            analyticsData?.pageRedirect = "personal_details"
        } else {
            // A heading of "Date of birth" yields "date_of_birth_modal"; a null section or heading
            // leaves pageRedirect null.
            analyticsData?.pageRedirect =
                dobSection?.dobHeading?.replace(" ", "_")
                    ?.lowercase(Locale.ROOT)
                    ?.plus("_modal")
            // Requires at least one focus requester; an empty list throws here.
            focusRequesters[0].requestFocus()
        }
        analyticsData?.errorText = ssp
        analyticsData?.errorCount = errorCountString
        analyticsData?.valid = !isInvalidState.value
        analyticsData?.let { onAnalytics.invoke(it) }
    }
}
