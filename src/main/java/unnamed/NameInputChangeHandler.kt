/*
 * Handles each edit of a name field: it stores the text, validates it, and then either shows an
 * error and reports analytics or clears the error.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.NameSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.getErrorTextForNameModal
import com.callarix.holidays.ui_myjet2_account.compose_utils.checkIsLastNameFieldsValid
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class NameInputChangeHandler(
  val valueState: MutableState<String>,
  val context: Context,
  val viewModel: PersonalDetailsViewModel,
  val nameSection: NameSection,
  val showError: MutableState<Boolean>,
  val errorText: MutableState<String>,
  val currentValue: MutableState<String>,
  val analyticsData: PersonalDetailsAnalyticsData?,
  val modalName: String,
  val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit
) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    // The text is stored before validation, so the field keeps what was typed even when it is
    // rejected.
    valueState.value = p1
      val result =
        checkIsLastNameFieldsValid(
          context,
          p1,
          viewModel,
          nameSection,
        )
      // An error shows only when first is false and second is true; every other pair, such as
      // (false, false), hides it.
      if (!result.first && result.second) {
        showError.value = true
        errorText.value = result.third
        val errorPair =
          getErrorTextForNameModal(currentValue.value, result.third, nameSection)
        // Analytics fire only when analyticsData is non-null; the same object is changed in place
        // and then handed to onAnalytics.
        analyticsData?.apply {
          errorText = errorPair.first
          basicFieldTitle = errorPair.second
          fieldImpression = true
          this.modalName = this@NameInputChangeHandler.modalName
        }?.run(onAnalytics)
      } else {
        showError.value = false
      }
  }
}
