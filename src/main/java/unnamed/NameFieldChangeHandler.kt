/*
 * Handles each edit of the first-name field. It stores the text and validates it, then either
 * shows an error and reports it to analytics or clears the error flag.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.NameSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.getErrorTextForNameModal
import com.callarix.holidays.ui_myjet2_account.compose_utils.checkIsFirstNameFieldValid
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class NameFieldChangeHandler(
    val firstNameState: MutableState<Any?>,
    val context: Context,
    val viewModel: PersonalDetailsViewModel,
    val nameSection: NameSection?,
    val firstNameErrorState: MutableState<Any?>,
    val firstNameErrorTextState: MutableState<Any?>,
    val lastNameState: MutableState<Any?>,
    val analyticsData: PersonalDetailsAnalyticsData?,
    val modalName: String,
    val onError: (PersonalDetailsAnalyticsData) -> Unit
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        firstNameState.value = newValue
        // The validator returns a triple: whether the value is valid, whether to show an error,
        // and the error text.
        val (ok, showError, errorText) = checkIsFirstNameFieldValid(
            context,
            newValue,
            viewModel,
            nameSection
        )
        // An invalid value with showError false takes the else branch and clears the error flag,
        // so that failure leaves no visible error.
        if (!ok && showError) {
            firstNameErrorState.value = true
            firstNameErrorTextState.value = errorText
            // The last-name state must already hold a String. The pair's first part becomes the
            // analytics error text and its second the field title.
            val errorData = getErrorTextForNameModal(
                errorText,
                lastNameState.value as String,
                nameSection
            )
            analyticsData?.errorText = errorData.first
            analyticsData?.basicFieldTitle = errorData.second
            analyticsData?.fieldImpression = true
            analyticsData?.modalName = modalName
            analyticsData?.let {
                onError(it)
            }
        } else {
            firstNameErrorState.value = false
        }
    }
}
