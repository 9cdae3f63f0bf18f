/*
 * Runs when the travel-document form is submitted. It checks the number and expiry date through
 * the shared check functions and flags a blank nationality, type or country. It then copies
 * labels, messages and error flags into the analytics object and reports a "next" event. If every
 * check passes it marks the form valid and sends a confirmation event. Finally it clears focus and
 * moves it to the first field in error, in a fixed order. The state objects are shared with the
 * UI, so the writes here decide which errors show.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import com.callarix.block_common_models.bookings.TravelDocument
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.block_common_utils.DateUtils
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsDocumentNumberValid
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsExpiryDateValid
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class TravelDocumentValidator(
    val validationPass: Int,
    val context: Context,
    val documentNumber: MutableState<String>,
    val expiryDate: MutableState<Any?>,
    val nationality: MutableState<String>,
    val showErrorNationality: MutableState<Boolean>,
    val documentType: MutableState<String>,
    val showErrorDocumentType: MutableState<Boolean>,
    val errorMessageDocumentType: MutableState<String>,
    val country: MutableState<String>,
    val showErrorCountry: MutableState<Boolean>,
    val errorMessageDocumentNumber: MutableState<String>,
    val errorMessageExpiryDate: MutableState<String>,
    val showErrorDocumentNumber: MutableState<Boolean>,
    val showErrorExpiryDate: MutableState<Boolean>,
    val isFormValid: MutableState<Boolean>,
    val focusManager: FocusManager,
    val travelDocument: TravelDocument?,
    val documentSection: TravelDocumentSection?,
    val analyticsData: PersonalDetailsAnalyticsData?,
    val viewModel: PersonalDetailsViewModel,
    val fallbackMessage: String,
    val pageRedirect: String,
    val focusRequesters: ArrayList<FocusRequester>,
    val onConfirm: (PersonalDetailsAnalyticsData) -> Unit,
    val onNext: (PersonalDetailsAnalyticsData, String) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        // When validationPass is above zero, a number equal to the stored document's number
        // short-circuits the || and skips checkIsDocumentNumberValid, so its error setters are not
        // called. When it is zero or less, the number is always checked.
        val isDocumentNumberValid: Boolean = when (validationPass > 0) {
            true -> documentNumber.value == travelDocument?.documentNumber ||
                    checkIsDocumentNumberValid(
                        context,
                        documentNumber.value,
                        DocumentErrorFlagLambda(showErrorDocumentNumber, 0),
                        ErrorTextStateLambda(errorMessageDocumentNumber, 1),
                        viewModel,
                        documentSection
                    )

            false -> checkIsDocumentNumberValid(
                context,
                documentNumber.value,
                ErrorFlagStateLambda(showErrorDocumentNumber, 1),
                ErrorMessageStateLambda(errorMessageDocumentNumber, 1),
                viewModel,
                documentSection
            )
        }
        // The expiry value goes through toString before reformatting, so a null value arrives as
        // the text "null".
        val isExpiryDateValid = checkIsExpiryDateValid(
            context, DateUtils.myJet2DateFormatterForShow(expiryDate.value.toString()),
            MultiStepConsumer(showErrorExpiryDate, 3),
            MultiActionLambda4(errorMessageExpiryDate, 1),
            documentSection
        )
        // These blank checks only ever set the flags to true. Nothing in this method clears them,
        // so a flag left true by an earlier call stays true.
        if (nationality.value.isBlank()) showErrorNationality.value = true
        if (documentType.value.isBlank()) {
            showErrorDocumentType.value = true
            // The passed-in message is used when the section or its message is null.
            errorMessageDocumentType.value =
                documentSection?.travelDocTypeRequiredMessage ?: fallbackMessage
        }
        if (country.value.isBlank()) showErrorCountry.value = true

        // This block reads the error state left by the checks above, so it must come after them.
        analyticsData?.nationality = documentSection?.displayLabel
        analyticsData?.country = documentSection?.displayCountryLabel
        analyticsData?.documentType = documentSection?.displayTypeLabel
        analyticsData?.documentNumber = documentSection?.displayNumberLabel
        analyticsData?.expiryDate = documentSection?.displayExpiryDate
        analyticsData?.errorMessageNationality = documentSection?.nationalityRequiredMessage
        analyticsData?.errorMessageCountry = documentSection?.countryRequiredMessage
        analyticsData?.errorMessageDocumentType = documentSection?.travelDocTypeRequiredMessage
        analyticsData?.errorMessageDocumentNumber = errorMessageDocumentNumber.value
        analyticsData?.errorMessageExpiryDate = errorMessageExpiryDate.value
        analyticsData?.showErrorNationality = showErrorNationality.value
        analyticsData?.showErrorCountry = showErrorCountry.value
        analyticsData?.showErrorDocumentType = showErrorDocumentType.value
        analyticsData?.showErrorDocumentNumber = showErrorDocumentNumber.value
        analyticsData?.showErrorExpiryDate = showErrorExpiryDate.value
        analyticsData?.pageRedirect = pageRedirect
        // The next event fires on every call, valid or not, before isFormValid is computed. A null
        // analyticsData skips it.
        analyticsData?.let { onNext(it, "next") }

        // Valid only when both checks returned true and none of the three blank flags is set. For
        // example, a valid number and date with a blank country gives false.
        isFormValid.value = isDocumentNumberValid && isExpiryDateValid && !showErrorNationality.value
                && !showErrorDocumentType.value && !showErrorCountry.value
        if (isFormValid.value) {
            analyticsData?.fieldImpression = true
            // Reuses the same object already passed to onNext, overwriting its title, error text
            // and modal name for the confirmation event.
            analyticsData?.basicFieldTitle = "confirmation_message"
            analyticsData?.errorText =
                "please_ensure_this_information_is_correct_before_saving"
            analyticsData?.modalName = pageRedirect
            analyticsData?.let { onConfirm(it) }
        }

        // If no error flag is set, focus stays cleared.
        focusManager.clearFocus()
        // The order is type, number, country, expiry. Nationality has no focus target, and the
        // expiry branch needs focusRequesters to hold at least four entries.
        if (showErrorDocumentType.value) {
            focusRequesters[0].requestFocus()
        } else if (showErrorDocumentNumber.value) {
            focusRequesters[1].requestFocus()
        } else if (showErrorCountry.value) {
            focusRequesters[2].requestFocus()
        } else if (showErrorExpiryDate.value) {
            focusRequesters[3].requestFocus()
        }
    }
}
