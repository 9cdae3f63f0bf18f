/*
 * Handles each edit of a phone number field. It stores the text, runs
 * checkIsPhoneNumberFieldsValid and, from the triple that returns, shows or hides the error and
 * reports an error impression.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.PhoneNumberSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsPhoneNumberFieldsValid
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

public class PhoneNumberValidationHandler(
    private val inputState: MutableState<String>,
    private val context: Context,
    private val viewModel: PersonalDetailsViewModel,
    private val section: PhoneNumberSection?,
    private val errorVisible: MutableState<Boolean>,
    private val errorTextState: MutableState<String>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val modalName: String,
    private val onValidCallback: (PersonalDetailsAnalyticsData) -> Unit
) : (String) -> Unit {

    override fun invoke(input: String) {
        inputState.value = input
        val pair = checkIsPhoneNumberFieldsValid(
            context, input,
            ErrorStateUpdater(errorVisible, 4),
            ErrorTextUpdater(errorTextState, 1),
            viewModel, section
        )
        val valid = pair.first
        // The error shows only when the value is invalid and the second flag is set, and every
        // other case hides it.
        if (!valid && pair.second) {
            errorVisible.value = true
            errorTextState.value = pair.third
            analyticsData?.let {
                it.fieldImpression = true
                // The analytics text is trimmed and its spaces become underscores, so " Invalid
                // number " becomes "Invalid_number". The callback runs only when analyticsData is
                // present.
                it.errorText = pair.third.trim().replace(" ", "_")
                it.basicFieldTitle = section?.phoneNumberLabel
                it.modalName = modalName
                onValidCallback(it)
            }
        } else {
            errorVisible.value = false
        }
    }
}
