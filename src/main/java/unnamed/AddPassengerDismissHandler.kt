/*
 * Handles closing the add-passenger sheet. It gives haptic feedback, hides the document sheet
 * through the view model and resets every form field held in the shared MutableState objects. It
 * then either calls onDismiss on tablets or launches AddPassengerSheetShower in the scope on
 * phones. Finally it sends two analytics events, with the second reading a referral value that the
 * first step stores on the view model.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddPassengerDismissHandler(
    private val hapticFeedback: HapticFeedback,
    private val viewModel: MyJet2AccountViewModel,
    private val selectedPassenger: MutableState<Any?>,
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val email: MutableState<String>,
    private val dateOfBirth: MutableState<String?>,
    private val isLeadPassenger: MutableState<Boolean>,
    private val isInfant: MutableState<Boolean>,
    private val isSenior: MutableState<Boolean>,
    private val isChild: MutableState<Boolean>,
    private val passportNumber: MutableState<String?>,
    private val nationality: MutableState<String?>,
    private val documentExpiry: MutableState<String?>,
    private val documentIssuer: MutableState<String?>,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
    private val passengerItem: FriendsAndFamilyPageItem?,
    private val pageReferral: String,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val sheetState: ModalBottomSheetState,
    private val onAddPassenger: (Any?) -> Unit,
) : (Boolean) -> Unit {
    /**
     * The Boolean argument is not read, so the same reset and analytics run however the sheet was
     * closed.
     */
    override fun invoke(p1: Boolean) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        
        viewModel.setIsShowAddDocumentSheet(false)
        // Resetting all the state holders the form reads means the next opening starts with no
        // selected passenger. Text fields go back to empty, optional fields to null and flags to
        // false.
        selectedPassenger.value = null
        firstName.value = ""
        lastName.value = ""
        email.value = ""
        dateOfBirth.value = null
        isLeadPassenger.value = false
        isInfant.value = false
        isSenior.value = false
        isChild.value = false
        passportNumber.value = null
        nationality.value = null
        documentExpiry.value = null
        documentIssuer.value = null
        
        if (viewModel.isTablet()) {
            onDismiss()
        } else {
            // On phones the sheet is not simply dismissed. AddPassengerSheetShower runs as the
            // coroutine body, with null as its last argument.
            scope.launch(block = AddPassengerSheetShower(sheetState, onAddPassenger, viewModel, null))
        }
        
        // Builds the button name from the title, e.g. "Add Passenger" becomes
        // "add_passenger_modal". If the item, its details or the title is null, pageReferral is
        // used instead.
        val buttonName = passengerItem?.passengerDetails?.addPassengerTitle?.replace(" ", "_")?.lowercase()
            ?.let { "${it}_modal" } ?: pageReferral
        analyticsHelper.sendFnFAddPassengerClickEvent(
            "close",
            buttonName,
            "friends_and_family_page",
            "friends_and_family_page"
        )
        // This must be stored before the next event, because that event reads it back from the
        // view model as its referral.
        viewModel.pageRefereralForFandF = buttonName
        // A missing label falls back to an empty one, so the impression event is still sent.
        val buttonLabel = (passengerItem?.passengerDetails?.addPassengerButtonLabel ?: "").replace(" ", "_").lowercase()
        analyticsHelper.sendFandFAnalyticsEvent(
            "Impression", buttonLabel, viewModel.pageRefereralForFandF, null, viewModel.paxSizeFandF.toString()
        )
    }
}
