/*
 * Change handler for the first-name field. It stores the new text, validates it with
 * checkIsFirstNameFieldValid, and then either clears the error flag or sets the error flag and
 * text. On an error it also fills the optional analytics data with the error text, field title,
 * impression flag and modal name from getErrorTextForNameModal, then passes the data to
 * onAnalytics.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.NameSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.getErrorTextForNameModal
import com.callarix.holidays.ui_myjet2_account.compose_utils.checkIsFirstNameFieldValid
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class NameFieldValidator(
  private val firstNameState: MutableState<String>,
  private val context: Context,
  private val viewModel: PersonalDetailsViewModel,
  private val nameSection: NameSection,
  private val isErrorState: MutableState<Boolean>,
  private val errorTextState: MutableState<String?>,
  private val lastNameState: MutableState<String?>,
  private val analyticsData: PersonalDetailsAnalyticsData?,
  private val modalName: String,
  private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
) : (String) -> Unit {

  override fun invoke(newValue: String) {
    val firstNameState = this.firstNameState
    // The field is updated before validation, so the typed text shows even when it is invalid.
    firstNameState.value = newValue
    val triple = checkIsFirstNameFieldValid(this.context, newValue, this.viewModel, this.nameSection)
    val booleanValue = triple.first
    // An error is shown only when first is false and second is true. For example, (false, true,
    // msg) sets the error flag and shows msg, while (false, false, msg) clears the flag.
    if (booleanValue || !triple.second) {
      this.isErrorState.value = false
      return
    }
    this.isErrorState.value = true
    val errorTextState = this.errorTextState
    val thirdValue = triple.third
    errorTextState.value = thirdValue
    val error = getErrorTextForNameModal(thirdValue, this.lastNameState.value as String, this.nameSection)
    val analyticsData = this.analyticsData
    if (analyticsData != null) {
      val first = error.first
      analyticsData.errorText = first
    }
    val analyticsData1 = this.analyticsData
    if (analyticsData1 != null) {
      val second = error.second
      analyticsData1.basicFieldTitle = second
    }
    val analyticsData2 = this.analyticsData
    if (analyticsData2 != null) {
      analyticsData2.fieldImpression = true
    }
    val analyticsData3 = this.analyticsData
    if (analyticsData3 != null) {
      val modalName = this.modalName
      analyticsData3.modalName = modalName
    }
    val analyticsData4 = this.analyticsData
    if (analyticsData4 != null) {
      // onAnalytics fires only when analyticsData is not null, and only after every field above
      // has been set on that same object.
      this.onAnalytics.invoke(analyticsData4)
    }
  }
}
