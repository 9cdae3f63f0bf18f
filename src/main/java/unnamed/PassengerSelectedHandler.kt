/*
 * Switches the friends-and-family screen into edit mode for a tapped passenger. It dismisses any
 * toast, hides the passenger dialog, copies the passenger into the details state, fills the title,
 * name and birth-date form states, and hands the passenger id to the view model. On tablets the
 * edit sheet is shown through a flag; elsewhere a form-reset coroutine built from the same shared
 * states is launched. Two analytics events then share one modal name taken from the page content.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.compose_ui.FriendsFamilyFormResetToggle
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Holds every state the edit flow touches; the states typed as Any are only forwarded to the reset
 * coroutine and are never read here.
 */
class PassengerSelectedHandler(
    val toastHostState: Jet2ToastHostState,
    val passengerDialogVisible: MutableState<Boolean>,
    val passengerDetailsState: MutableState<MyJet2FriendsAndFamilyDetails?>,
    val viewModel: MyJet2AccountViewModel,
    val titleIdState: MutableState<Int?>,
    val forenameState: MutableState<String>,
    val surnameState: MutableState<String>,
    val dateOfBirthState: MutableState<DateTime?>,
    val showEditSheet: MutableState<Boolean>,
    val coroutineScope: CoroutineScope,
    val friendsPageItem: FriendsAndFamilyPageItem?,
    val analyticsHelper: FirebaseAnalyticsHelper,
    val sheetState: ModalBottomSheetState,
    val addPassengerVisible: MutableState<Any>,
    val removePassengerVisible: MutableState<Any>,
    val errorState: MutableState<Any>,
    val loadingState: MutableState<Any>,
    val selectedPassengerState: MutableState<Any>,
    val editModeState: MutableState<Any>,
    val titleState: MutableState<Any>,
    val passengerCountState: MutableState<Any>,
    val validationState: MutableState<Any>,
    val submitState: MutableState<Any>
) : Function1<MyJet2FriendsAndFamilyDetails, Unit> {

    override fun invoke(passenger: MyJet2FriendsAndFamilyDetails) {
        toastHostState.dismissCurrentToast()
        passengerDialogVisible.value = false

        // New details object with the passenger's own fields as edit target
        val newPassengerData = MyJet2FriendsAndFamilyDetails(
            passenger.id,
            passenger.titleId,
            passenger.age,
            passenger.forename,
            passenger.surname,
            passenger.dateOfBirth
        )
        passengerDetailsState.value = newPassengerData
        viewModel.setPassengerEditing(true)

        // Initialize form fields based on passenger data
        titleIdState.value = passenger.titleId
        // Missing names become empty strings because the text states are non-null, while a missing
        // birth date leaves the date state null.
        forenameState.value = passenger.forename ?: ""
        surnameState.value = passenger.surname ?: ""
        dateOfBirthState.value = passenger.dateOfBirth?.let {
            // The stored date must match this pattern exactly, for example 1990-05-14T00:00:00;
            // any other shape makes parseDateTime throw, which skips everything after it,
            // including the analytics.
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").parseDateTime(it)
        }

        viewModel.setCurrentPassengerID(passenger.id)

        // Tablet shows the edit sheet through a flag; otherwise the form is opened from a coroutine.
        if (viewModel.isTablet()) {
            showEditSheet.value = true
        } else {
            // The reset coroutine gets the same state holders and sheet state this handler holds,
            // so its writes land on the same form and sheet.
            val resetToggle = FriendsFamilyFormResetToggle(
                sheetState,
                titleIdState,
                addPassengerVisible,
                forenameState,
                surnameState,
                dateOfBirthState,
                removePassengerVisible,
                errorState,
                loadingState,
                selectedPassengerState,
                editModeState,
                titleState,
                passengerCountState,
                validationState,
                viewModel,
                submitState,
                null
            )
            coroutineScope.launch(block = resetToggle)
        }

        // Fire analytics
        val editButtonLabel = friendsPageItem?.passengerDetails?.editButtonLabel
            ?.replace(" ", "_")?.lowercase() ?: ""
        // Labels become analytics keys by replacing spaces with underscores and lowercasing, so
        // "Add Passenger" gives "add_passenger"; a missing edit label becomes an empty string, but
        // a missing title stays null.
        val addPassengerTitle = friendsPageItem?.passengerDetails?.addPassengerTitle
            ?.replace(" ", "_")?.lowercase()
        // Both analytics events below receive this same modal name.
        val modalName = UrlJoiner.join(addPassengerTitle, "_modal")

        analyticsHelper.sendFandFAnalyticsEvent(
            "Click",
            editButtonLabel,
            viewModel.getPageRefereralForFandF(),
            modalName,
            viewModel.getPaxSizeFandF().toString()
        )
        analyticsHelper.sendFnFAddPassengerImpressionEvent(
            modalName = modalName,
            pageName = "friends_and_family_page"
        )
    }
}
