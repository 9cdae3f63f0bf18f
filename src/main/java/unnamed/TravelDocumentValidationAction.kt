/*
 * Validates a travel document form held in Compose MutableState when invoked, for example from a
 * "next" action. The document number and expiry date are checked through shared helpers that write
 * their own error flags and messages. Blank nationality, document type and country are flagged
 * here. The combined result goes into validState, and the current labels and errors are copied
 * into analyticsData and reported. When the form is valid the confirmation callback runs. Focus
 * then moves to the first field in error.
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

class TravelDocumentValidationAction(
    private val stage: Int,
    private val context: Context,
    private val documentNumberState: MutableState<String>,
    private val expiryDateState: MutableState<String>,
    private val validState: MutableState<Boolean>,
    private val nationalityErrorState: MutableState<Boolean>,
    private val documentTypeErrorState: MutableState<Boolean>,
    private val countryErrorState: MutableState<Boolean>,
    private val nationalityState: MutableState<String>,
    private val documentTypeState: MutableState<String>,
    private val documentTypeErrorMessageState: MutableState<String>,
    private val countryState: MutableState<String>,
    private val documentNumberErrorState: MutableState<String>,
    private val expiryErrorState: MutableState<String>,
    private val documentNumberErrorFlagState: MutableState<Boolean>,
    private val expiryErrorFlagState: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val existingDocument: TravelDocument?,
    private val documentSection: TravelDocumentSection?,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val viewModel: PersonalDetailsViewModel,
    private val documentTypeRequiredMessage: String,
    private val pageRedirect: String,
    private val focusRequesters: ArrayList<FocusRequester>,
    private val onValid: (PersonalDetailsAnalyticsData) -> Unit,
    private val analyticsTracker: (PersonalDetailsAnalyticsData, String) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // When stage > 0, a number equal to the existing document's number counts as valid, and
        // the check is skipped by short-circuit, so its error callbacks do not run and earlier
        // error state stays as it was. If existingDocument is null, the comparison is against null
        // and is always false for a String, so the check runs.
        val isDocumentNumberValid = if (stage > 0) {
            documentNumberState.value == existingDocument?.documentNumber || checkIsDocumentNumberValid(
                context,
                documentNumberState.value,
                StateUpdateFunction(documentNumberErrorFlagState, 2),
                ChecklistTaskFilter(documentNumberErrorState, 1),
                viewModel,
                documentSection
            )
        } else checkIsDocumentNumberValid(
            context,
            documentNumberState.value,
            ErrorStateFlagSetter(documentNumberErrorFlagState, 3),
            SwitchedBookingFunction(documentNumberErrorState, 3),
            viewModel,
            documentSection
        )

        // The stored expiry text is reformatted by DateUtils before validation, so the check sees
        // the display format, not the raw state value.
        val isExpiryDateValid = checkIsExpiryDateValid(
            context,
            DateUtils.myJet2DateFormatterForShow(expiryDateState.value),
            BorderDrawer(expiryErrorFlagState, 1),
            ActionDispatcher10(expiryErrorState, 5),
            documentSection
        )

        // These checks only set the flags to true. This method never resets them, so a flag
        // already true from an earlier call stays true here even if the field is now filled.
        if (nationalityState.value.isBlank()) {
            nationalityErrorState.value = true
        }
        if (documentTypeState.value.isBlank()) {
            documentTypeErrorState.value = true
            // If documentSection or its message is null, the passed-in documentTypeRequiredMessage
            // is shown instead.
            documentTypeErrorMessageState.value =
                documentSection?.travelDocTypeRequiredMessage ?: documentTypeRequiredMessage
        }
        if (countryState.value.isBlank()) {
            countryErrorState.value = true
        }
        // This reads the error flags after the blank checks above, so a field flagged blank in this
        // call makes validState false.
        validState.value =
            (isDocumentNumberValid && isExpiryDateValid && !nationalityErrorState.value && !documentTypeErrorState.value && !countryErrorState.value)

        // Every assignment is a no-op when analyticsData is null; the error values are read after
        // validation, so they reflect this call.
        analyticsData?.nationality = documentSection?.displayLabel
        analyticsData?.country = documentSection?.displayCountryLabel
        analyticsData?.documentType = documentSection?.displayTypeLabel
        analyticsData?.documentNumber = documentSection?.displayNumberLabel
        analyticsData?.expiryDate = documentSection?.displayExpiryDate
        analyticsData?.errorMessageNationality = documentSection?.nationalityRequiredMessage
        analyticsData?.errorMessageCountry = documentSection?.countryRequiredMessage
        analyticsData?.errorMessageDocumentType = documentSection?.travelDocTypeRequiredMessage
        analyticsData?.errorMessageDocumentNumber = documentNumberErrorState.value
        analyticsData?.errorMessageExpiryDate = expiryErrorState.value
        analyticsData?.showErrorNationality = nationalityErrorState.value
        analyticsData?.showErrorCountry = countryErrorState.value
        analyticsData?.showErrorDocumentType = documentTypeErrorState.value
        analyticsData?.showErrorDocumentNumber = documentNumberErrorFlagState.value
        analyticsData?.showErrorExpiryDate = expiryErrorFlagState.value
        analyticsData?.pageRedirect = pageRedirect

        // The "next" event is tracked on every call with analyticsData, valid or not, and before
        // the confirmation fields below are set.
        analyticsData?.let { analyticsTracker.invoke(it, "next") }
        if (validState.value) {
            analyticsData?.fieldImpression = true
            analyticsData?.basicFieldTitle = "confirmation_message"
            analyticsData?.errorText = "please_ensure_this_information_is_correct_before_saving"
            analyticsData?.modalName = pageRedirect
            // onValid runs only when analyticsData is non-null, so a valid form with null
            // analytics just sets validState.
            analyticsData?.let { onValid.invoke(it) }
        }

        // Focus goes to the first error in the order document type, number, country, expiry.
        // focusRequesters needs at least four entries, or the chosen branch throws
        // IndexOutOfBoundsException.
        focusManager.clearFocus(force = false)
        if (documentTypeErrorState.value) {
            focusRequesters[0].requestFocus()
        } else if (documentNumberErrorFlagState.value) {
            focusRequesters[1].requestFocus()
        } else if (countryErrorState.value) {
            focusRequesters[2].requestFocus()
        } else if (expiryErrorFlagState.value) {
            focusRequesters[3].requestFocus()
        }
    }
}
