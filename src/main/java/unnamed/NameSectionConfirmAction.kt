/*
 * Handles confirmation of a name form: it clears focus, gives haptic feedback, then validates the
 * first and last name through helpers that write their error text and visibility flags into shared
 * mutable states. Those states are then copied into the analytics object, focus moves to the first
 * field that shows an error, and the result decides what happens next. A valid form saves the
 * title and names through the view model. An invalid form fills in the error text and field title
 * and reports them to a second callback.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.holidays.ui_myjet2_account.compose_ui.getErrorTextForNameModal
import com.callarix.holidays.ui_myjet2_account.compose_utils.isFirstNameFieldsValid
import com.callarix.holidays.ui_myjet2_account.compose_utils.isLastNameFieldsValid

class NameSectionConfirmAction(
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val haptics: androidx.compose.ui.hapticfeedback.HapticFeedback,
    private val context: android.content.Context,
    private val firstNameState: androidx.compose.runtime.MutableState<kotlin.String>,
    private val viewModel: com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel,
    private val nameSection: com.callarix.block_common_models.personal_details.NameSection?,
    private val lastNameState: androidx.compose.runtime.MutableState<kotlin.String>,
    private val analyticsData: com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData?,
    private val firstNameErrorState: androidx.compose.runtime.MutableState<kotlin.String?>,
    private val lastNameErrorState: androidx.compose.runtime.MutableState<kotlin.String?>,
    private val showFirstNameErrorState: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    private val showLastNameErrorState: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    private val titleErrorMessage: kotlin.String,
    private val onValid: (com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData) -> kotlin.Unit,
    private val focusRequesters: kotlin.collections.ArrayList<androidx.compose.ui.focus.FocusRequester>,
    private val selectedTitleState: androidx.compose.runtime.MutableState<kotlin.Int?>,
    private val modalName: kotlin.String,
    private val onInvalid: (com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData) -> kotlin.Unit,
) : () -> kotlin.Unit {
    override fun invoke() {
      focusManager.clearFocus()
      haptics.performHapticFeedback(HapticFeedbackType.LongPress)
      val firstName = firstNameState.value
      val showFirstNameError = showFirstNameErrorState
      val firstNameError = firstNameErrorState

      // Both validators always run, with no short-circuit, so each field gets its own error state
      // even when the other field fails.
      val isFirstNameValid =
          isFirstNameFieldsValid(
              context,
              firstName,
              { showFirstNameError.value = it },
              { firstNameError.value = it },
              viewModel,
              nameSection,
          )
      val lastName = lastNameState.value
      val showLastNameError = showLastNameErrorState
      val lastNameError = lastNameErrorState

      val isLastNameValid =
          isLastNameFieldsValid(
              context,
              lastName,
              { showLastNameError.value = it },
              { lastNameError.value = it },
              viewModel,
              nameSection,
          )

      // Evaluated only after both calls, so the error states read below already hold the values
      // the validators just wrote.
      val isValid = isFirstNameValid && isLastNameValid

      analyticsData?.firstName = nameSection?.firstNameLabel

      analyticsData?.lastName = nameSection?.lastNameLabel

      analyticsData?.errorMessageFirstName = firstNameErrorState.value

      analyticsData?.errorMessageLastName = lastNameErrorState.value

      // The title error flags are always reported as false, because only the name fields are
      // validated here.
      analyticsData?.isShowErrorNameTitles = false

      analyticsData?.isShowErrorFirstName = showFirstNameErrorState.value

      analyticsData?.isShowErrorLastName = showLastNameErrorState.value

      analyticsData?.errorMessageTitle = titleErrorMessage
      analyticsData?.isShowErrorTitles = false

      analyticsData?.isValid = isValid

      // onValid runs on every confirm when analytics data exists, before the validity branch, so
      // it receives the current isValid value and is not limited to valid forms.
      if (analyticsData != null) {
        onValid(
            analyticsData,
        )
      }

      // The first name takes priority. The requester list must hold index 0 for the first name and
      // index 1 for the last name whenever the matching error is shown.
      if (showFirstNameErrorState.value) {
        focusRequesters[0].requestFocus()
      } else if (showLastNameErrorState.value) {
        focusRequesters[1].requestFocus()
      }

      if (isValid) {
        // A null selected title is saved as 0. The names are read again from their states here,
        // not from the earlier locals.
        viewModel.updateName(
            selectedTitleState.value ?: 0,
            firstNameState.value,
            lastNameState.value,
        )
      } else {
        analyticsData?.fieldImpression = true

        // Returns a pair whose first element becomes the error text and whose second becomes the
        // basic field title.
        val errorTexts =
            getErrorTextForNameModal(
                firstNameErrorState.value,
                lastNameErrorState.value,
                nameSection,
            )

        analyticsData?.errorText = errorTexts.first
        analyticsData?.basicFieldTitle = errorTexts.second
        analyticsData?.modalName = modalName

        if (analyticsData != null) {
          onInvalid(
              analyticsData,
          )
        }
      }
    }
}
