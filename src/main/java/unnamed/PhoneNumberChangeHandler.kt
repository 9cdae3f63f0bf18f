/*
 * Handles edits to a phone number field. It stores the new text, validates it against the
 * section's rules, and sets or clears the field's error state, reporting the error through the
 * analytics callback when one is shown.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.PhoneNumberSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsPhoneNumberFieldsValid
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

public class PhoneNumberChangeHandler(
    public val phoneNumber: MutableState<String>,
    public val context: Context,
    public val viewModel: PersonalDetailsViewModel?,
    public val phoneNumberSection: PhoneNumberSection?,
    public val mIsFieldError: MutableState<Boolean>,
    public val mErrorText: MutableState<String?>,
    public val personalDetailsAnalytics: PersonalDetailsAnalyticsData?,
    public val modalName: String,
    public val onPersonalDetailsAnalytics: Function1<PersonalDetailsAnalyticsData, Unit>,
) : Function1<Any?, Unit> {

    public override operator fun invoke(value: Any?) {
        val newValue = value as String
        this.phoneNumber.value = newValue
        // The validator receives updaters bound to the same error flag and error text states, and
        // its returned triple is applied below.
        val validation = checkIsPhoneNumberFieldsValid(this.context, newValue, FieldErrorUpdater(this.mIsFieldError, 0), ErrorTextUpdater(this.mErrorText, 0), this.viewModel, this.phoneNumberSection)
        // An error is shown only when validation fails (first is false) and the second flag is
        // true. Every other outcome clears the error flag but leaves the previous error text
        // unchanged.
        if (!validation.first && validation.second) {
            this.mIsFieldError.value = true
            this.mErrorText.value = validation.third
            val analytics = this.personalDetailsAnalytics
            if (analytics != null) {
                analytics.fieldImpression = true
            }
            if (analytics != null) {
                // Error text is turned into an analytics key; for example, " Invalid number "
                // becomes "Invalid_number".
                analytics.errorText = validation.third.trim().replace(" ", "_")
            }
            if (analytics != null) {
                analytics.basicFieldTitle = this.phoneNumberSection?.phoneNumberLabel
            }
            if (analytics != null) {
                analytics.modalName = this.modalName
            }
            // The analytics object is changed in place and then passed to the callback. With no
            // analytics object, nothing is reported.
            if (analytics != null) {
                this.onPersonalDetailsAnalytics.invoke(analytics)
            }
        } else {
            this.mIsFieldError.value = false
        }
    }
}
