/*
 * Handles a tap to add a travel document for one friends-and-family passenger. It dismisses any
 * visible toast and marks the view model as adding, not editing, a document for that passenger's
 * ID. It then sends a click event and an impression event and opens the add-document UI. On
 * tablets it opens by setting tabletSheetState. On phones it launches a coroutine that sets the
 * visibility flag and then calls the suspending show() on the bottom sheet.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FriendsFamilyAddDocumentHandler(
    private val toastHostState: Jet2ToastHostState,
    private val viewModel: MyJet2AccountViewModel,
    private val pageItem: FriendsAndFamilyPageItem?,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val tabletSheetState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val sheetVisibleState: MutableState<Boolean>,
) : Function1<MyJet2FriendsAndFamilyDetails, Unit> {
    override fun invoke(passenger: MyJet2FriendsAndFamilyDetails) {
        toastHostState.dismissCurrentToast()
        // These view-model updates run before the UI is opened, so the sheet is shown with the
        // passenger ID and add mode already set.
        viewModel.setIsShowAddDocumentSheet(true)
        viewModel.isPassengerDocEditing = false
        viewModel.setCurrentPassengerID(passenger.id)
        // For example, the label "Add Document" becomes "add_document"; a missing label gives an
        // empty string.
        val _tmpBtnName = pageItem?.travelDocuments?.addButtonLabel?.replace(" ", "_")?.lowercase() ?: ""
        // Case is kept here. For example, "Travel Documents" becomes "Travel_Documents_modal", and
        // a missing title gives just "_modal".
        val _tmpContainerName = (pageItem?.travelDocuments?.travelDocTitle?.replace(" ", "_") ?: "") + "_modal"
        analyticsHelper.sendFandFAnalyticsEvent(
            "Click",
            _tmpBtnName,
            viewModel.pageRefereralForFandF,
            _tmpContainerName,
            viewModel.getPaxSizeFandF().toString()
        )
        analyticsHelper.sendFnFAddTravelDocumentImpressionEvent(
            containerName = _tmpContainerName,
            pageValue = "friends_and_family_page",
        )
        // Tablets show the add-document UI as a dialog, phones as a bottom sheet
        if (viewModel.isTablet()) {
            tabletSheetState.value = true
        } else {
            // show() suspends while the sheet animates, so it needs the coroutine scope; the
            // visibility flag is set first within the same coroutine.
            coroutineScope.launch {
                sheetVisibleState.value = true
                sheetState.show()
            }
        }
    }
}
