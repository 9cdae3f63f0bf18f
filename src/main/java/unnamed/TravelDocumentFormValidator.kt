/*
 * Checks the five required travel-document fields when the form's submit action runs. Each empty
 * field gets its error flag and message, using text from documentData when present and a string
 * resource otherwise. Focus then moves to the first flagged field, and the flags decide between
 * showing validation errors and marking the form submitted. Error flags are only ever set to true
 * here, so a flag set by an earlier call stays set until other code clears it.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.R
import java.util.ArrayList
import java.util.Locale

class TravelDocumentFormValidator(
    val nationalitySelected: MutableState<String?>,
    val showNationalityError: MutableState<Boolean>,
    val nationalityErrorMessage: MutableState<String>,
    val documentData: FriendsAndFamilyPageItem?,
    val context: Context,
    val documentTypeSelected: MutableState<String?>,
    val showDocumentTypeError: MutableState<Boolean>,
    val documentTypeErrorMessage: MutableState<String>,
    val countrySelected: MutableState<String?>,
    val showCountryError: MutableState<Boolean>,
    val countryErrorMessage: MutableState<String>,
    val documentNumberText: MutableState<String>,
    val showDocumentNumberError: MutableState<Boolean>,
    val documentNumberErrorMessage: MutableState<String>,
    val expiryDateSelected: MutableState<String?>,
    val showExpiryDateError: MutableState<Boolean>,
    val expiryDateErrorMessage: MutableState<String>,
    val focusRequesters: ArrayList<FocusRequester>,
    val defaultModalName: String,
    val isFormSubmitted: MutableState<Boolean>,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val showValidationErrors: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        if (this.nationalitySelected.value == null) {
            this.showNationalityError.value = true
            // The resource fallback applies when documentData, travelDocuments or the message
            // itself is null.
            val errorMsg = this.documentData?.travelDocuments?.nationalityRequiredMessage
                ?: this.context.getString(R.string.nationality_spinner_error_message)
            this.nationalityErrorMessage.value = errorMsg
        }
        if (this.documentTypeSelected.value == null) {
            this.showDocumentTypeError.value = true
            val errorMsg = this.documentData?.travelDocuments?.travelDocTypeRequiredMessage
                ?: this.context.getString(R.string.document_type_spinner_error_message)
            this.documentTypeErrorMessage.value = errorMsg
        }
        if (this.countrySelected.value == null) {
            this.showCountryError.value = true
            val errorMsg = this.documentData?.travelDocuments?.countryRequiredMessage
                ?: this.context.getString(R.string.country_spinner_error_message)
            this.countryErrorMessage.value = errorMsg
        }
        // Only length is checked, so a number made only of spaces counts as filled in.
        if (this.documentNumberText.value.length == 0) {
            this.showDocumentNumberError.value = true
            val errorMsg = this.documentData?.travelDocuments?.travelDocNumberRequiredMessage
                ?: this.context.getString(R.string.document_number_empty_error_message)
            this.documentNumberErrorMessage.value = errorMsg
        }
        if (this.expiryDateSelected.value == null) {
            this.showExpiryDateError.value = true
            val errorMsg = this.documentData?.travelDocuments?.expiryDateRequiredMessage
                ?: this.context.getString(R.string.document_number_empty_error_message)
            this.expiryDateErrorMessage.value = errorMsg
        }

        // Focus goes in the order nationality, document type, document number, country, using
        // indices 0 to 3. focusRequesters must hold at least four entries, or this throws
        // IndexOutOfBoundsException.
        if (this.showNationalityError.value) {
            this.focusRequesters[0].requestFocus()
        } else if (this.showDocumentTypeError.value) {
            this.focusRequesters[1].requestFocus()
        } else if (this.showDocumentNumberError.value) {
            this.focusRequesters[2].requestFocus()
        } else if (this.showCountryError.value) {
            this.focusRequesters[3].requestFocus()
        } else if (this.showExpiryDateError.value) {
        }

        // With no title, the default name is used. A title of "Travel Documents" becomes
        // "travel_documents_modal". Only spaces are replaced, and Locale.ROOT keeps lowercasing
        // the same on every device locale.
        var modalName = this.defaultModalName
        val travelDocTitle = this.documentData?.travelDocuments?.travelDocTitle
        if (travelDocTitle != null) {
            val processedName = travelDocTitle.replace(" ", "_")
                .lowercase(Locale.ROOT)
                .plus("_modal")
            modalName = processedName
        }

        // The outcome depends on the flags, not on the current field values, so a flag left true
        // from an earlier call still blocks submission.
        if (this.showNationalityError.value ||
            this.showDocumentTypeError.value ||
            this.showCountryError.value ||
            this.showDocumentNumberError.value ||
            this.showExpiryDateError.value
        ) {
            this.showValidationErrors.value = true
        } else {
            // The impression event is sent only on success, with modalName passed as both its
            // second and third arguments.
            this.isFormSubmitted.value = true
            this.firebaseAnalyticsHelper.sendFnFAddTravelDocumentImpressionEvent(
                "confirmation_message",
                modalName,
                modalName
            )
        }

        // A label of "Next Step" becomes "next_step", and a missing label gives "next".
        var buttonLabel = this.documentData?.travelDocuments?.nextButtonLabel
        if (buttonLabel != null) {
            buttonLabel = buttonLabel.replace(" ", "_").lowercase(Locale.ROOT)
        } else {
            buttonLabel = "next"
        }
        // The click event is sent whether or not validation passed.
        this.firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
            buttonLabel,
            modalName,
            "friends_and_family_page",
            modalName
        )
    }
}
