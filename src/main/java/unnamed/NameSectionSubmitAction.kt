/*
 * Submit handler for a name form. It clears focus, gives long-press haptic feedback, and validates
 * the first and last names through helpers that receive setter objects built on the error states.
 * It then fills analytics data with labels and error details. On success it saves the name through
 * the view model; otherwise it records error analytics and calls onInvalid.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.block_common_models.personal_details.NameSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.getErrorTextForNameModal
import com.callarix.holidays.ui_myjet2_account.compose_utils.isFirstNameFieldsValid
import com.callarix.holidays.ui_myjet2_account.compose_utils.isLastNameFieldsValid
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import java.util.ArrayList

class NameSectionSubmitAction(
    private val focusManager: FocusManager,
    private val hapticFeedback: HapticFeedback,
    private val context: Context,
    private val firstNameState: MutableState<String>,
    private val viewModel: PersonalDetailsViewModel,
    private val nameSection: NameSection?,
    private val lastNameState: MutableState<String>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val firstNameErrorState: MutableState<String>,
    private val lastNameErrorState: MutableState<String>,
    private val showFirstNameError: MutableState<Boolean>,
    private val showLastNameError: MutableState<Boolean>,
    private val title: String,
    private val onValid: (PersonalDetailsAnalyticsData) -> Unit,
    private val focusRequesters: ArrayList<FocusRequester>,
    private val titleIndexState: MutableState<Int?>,
    private val modalName: String,
    private val onInvalid: (PersonalDetailsAnalyticsData) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        focusManager.clearFocus()
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        // Both checks are stored before they are combined, so the last name is validated and its
        // error states updated even when the first name fails.
        val firstValid = isFirstNameFieldsValid(context, firstNameState.value, FirstNameStateLambda(showFirstNameError, 1), StringStateSetter(firstNameErrorState, 1), viewModel, nameSection)
        val secondValid = isLastNameFieldsValid(context, lastNameState.value, CallbackDispatcher2(showLastNameError, 3), StateSetterFunction3(lastNameErrorState, 1), viewModel, nameSection)

        val overall = firstValid && secondValid
        // Each setter is a safe call, so when analyticsData is null all analytics steps are
        // skipped.
        analyticsData?.setFirstName(nameSection?.getFirstNameLabel())
        analyticsData?.setLastName(nameSection?.getLastNameLabel())
        // The error states are read after both validation calls, which were given setters built on
        // these same states.
        analyticsData?.setErrorMessageFirstName(firstNameErrorState.value)
        analyticsData?.setErrorMessageLastName(lastNameErrorState.value)
        analyticsData?.setShowErrorNameTitles(false)
        analyticsData?.setShowErrorFirstName(showFirstNameError.value)
        analyticsData?.setShowErrorLastName(showLastNameError.value)
        analyticsData?.setErrorMessageTitle(title)
        analyticsData?.setShowErrorTitles(false)
        analyticsData?.setValid(overall)
        // onValid gets the analytics data on every submit where it is non-null, whether or not
        // validation passed.
        analyticsData?.let { item ->
            onValid(item)
        }

        // Focus goes to the first field showing an error, and first name wins over last name.
        // focusRequesters needs entries at index 0 and 1.
        if (showFirstNameError.value) {
            focusRequesters.get(0).requestFocus()
        } else if (showLastNameError.value) {
            focusRequesters.get(1).requestFocus()
        }

        if (overall) {
            // A null title index is sent as 0.
            viewModel.updateName(
                titleIndexState.value ?: 0,
                firstNameState.value,
                lastNameState.value
            )
        } else {
            // The first element of the pair becomes the analytics error text and the second
            // becomes the basic field title.
            val pair = getErrorTextForNameModal(
                firstNameErrorState.value,
                lastNameErrorState.value,
                nameSection
            )
            analyticsData?.setErrorText(pair.first)
            analyticsData?.setBasicFieldTitle(pair.second)
            analyticsData?.setFieldImpression(true)
            analyticsData?.setModalName(modalName)
            // onInvalid runs only when validation failed and analyticsData is non-null.
            analyticsData?.let { item ->
                onInvalid(item)
            }
        }
    }
}
