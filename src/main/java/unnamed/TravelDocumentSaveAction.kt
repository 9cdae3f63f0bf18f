/*
 * Reads the travel-document form from Compose state and calls the view model's update or create
 * method, depending on its editing flag. It then reports the save click to the analytics helper.
 * The visibility callback receives true before anything else runs. A missing document type,
 * passenger or selected document becomes id 0, and a missing country becomes an empty string.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.compose_ui.getDocumentByName
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

/**
 * Travel document save button action: updates or saves the document, then sends the click event.
 */
class TravelDocumentSaveAction(
    private val onVisibilityChange: (Boolean) -> Unit,
    private val viewModel: MyJet2AccountViewModel,
    private val documentNameState: MutableState<String>,
    private val documentNumberState: MutableState<String>,
    private val expiryDateState: MutableState<String?>,
    private val countryOfIssueState: MutableState<String?>,
    private val placeOfIssueState: MutableState<String>,
    private val selectedDetailsState: MutableState<MyJet2FriendsAndFamilyDetails?>,
    private val isDocumentMandatory: Boolean,
    private val pageItem: FriendsAndFamilyPageItem?,
    private val defaultModalName: String,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val documentTypesState: State<ArrayList<DocumentType?>?>,
) : () -> Unit {
    override fun invoke() {
        onVisibilityChange(true)
        val isTravelDocEditingMode = viewModel.passengerDocEditing
        val docType = getDocumentByName(
            documentNameState.value,
            documentTypesState.value
        )
        // A null lookup result for the selected document name sends id 0.
        val docTypeId = docType?.id ?: 0
        val docNumber = documentNumberState.value.ifEmpty { "" }
        val expiryDate = DateUtils.convertToDDMMYYYY(
            expiryDateState.value.toString()
        )
        val countryOfIssue = countryOfIssueState.value ?: ""
        val placeOfIssue = placeOfIssueState.value
        val passengerId = viewModel.currentPassengerID
        // Editing mode also passes the selected entry's travel document id (0 if none) and the
        // mandatory flag, while create mode passes neither.
        if (isTravelDocEditingMode) {
            val currentTravelDocId =
                selectedDetailsState.value?.travelDocument?.id ?: 0
            viewModel.updateTravelDocuments(
                docTypeId,
                docNumber,
                expiryDate,
                countryOfIssue,
                placeOfIssue,
                passengerId ?: 0,
                currentTravelDocId,
                isDocumentMandatory
            )
        } else {
            viewModel.saveFNFTravelDocument(
                docTypeId,
                docNumber,
                expiryDate,
                countryOfIssue,
                placeOfIssue,
                passengerId ?: 0
            )
        }
        // Example: the title "Travel Documents" becomes "travel_documents_modal". If the page
        // item, its travel documents or the title is null, defaultModalName is used unchanged.
        val modalName = pageItem?.travelDocuments?.travelDocTitle?.replace(
            " ",
            "_"
        )?.lowercase()?.plus("_modal") ?: defaultModalName
        // Example: the label "Save Changes" becomes "save_changes", and a missing label falls back
        // to "save".
        val saveLabel =
            pageItem?.travelDocuments?.saveButtonLabel?.replace(
                " ",
                "_"
            )?.lowercase()
                ?: "save"
        // The last two arguments are the same fixed page name.
        analyticsHelper.sendFnFAddTravelDocumentClickEvent(
            saveLabel,
            modalName,
            "friends_and_family_page",
            "friends_and_family_page"
        )
    }
}
