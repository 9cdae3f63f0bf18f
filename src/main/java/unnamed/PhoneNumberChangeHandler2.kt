/*
 * Handles each edit of the phone number field. It stores the new text, validates it through a
 * shared checker and either shows an error and reports it to analytics or clears the error flag.
 * The checker gets setters for the same error states, so it can change them during the check as
 * well.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState

import com.callarix.block_common_models.personal_details.PhoneNumberSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsPhoneNumberFieldsValid
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class PhoneNumberChangeHandler2(
    val phoneNumber: MutableState<String>,
    val context: Context,
    val viewModel: PersonalDetailsViewModel,
    val phoneNumberSection: PhoneNumberSection?,
    val isError: MutableState<Boolean>,
    val errorMessage: MutableState<String>,
    val analyticsData: PersonalDetailsAnalyticsData?,
    val modalName: String?,
    val onAnalyticsEvent: (PersonalDetailsAnalyticsData) -> Unit
) : Function1<String, Unit> {

    override fun invoke(newValue: String) {
        // The text is stored before validation, so the field shows what the user typed even when
        // it is invalid.
        phoneNumber.value = newValue

        // Both setters wrap the same states that this handler writes, so the checker and this
        // handler change the same error display.
        val errorStateSetter = ErrorStateSetter(isError, 0)
        val errorTextSetter = ErrorTextSetter(errorMessage, 0)

        val mutableState1 = this.isError
        val triple = checkIsPhoneNumberFieldsValid(
            context,
            newValue,
            errorStateSetter,
            errorTextSetter,
            viewModel,
            phoneNumberSection
        )
        // An error is shown only when the first value of the result is false and the second is
        // true, and the message comes from the third.
        if (!triple.first) {
            if (triple.second) {
                isError.value = true
                errorMessage.value = triple.third

                if (analyticsData != null) {
                    analyticsData.fieldImpression = true
                }

                if (analyticsData != null) {
                    // The error text is trimmed and spaces become underscores, so " Enter a number
                    // " is logged as "Enter_a_number".
                    analyticsData.errorText = triple.third.trim().replace(" ", "_")
                }

                if (analyticsData != null) {
                    analyticsData.basicFieldTitle = phoneNumberSection?.phoneNumberLabel
                }

                if (analyticsData != null) {
                    analyticsData.modalName = modalName
                }

                if (analyticsData != null) {
                    onAnalyticsEvent.invoke(analyticsData)
                }
            } else {
                // Clears the same error flag as isError.
                mutableState1.value = false
            }

        } else {
            mutableState1.value = false
        }
    }
}
