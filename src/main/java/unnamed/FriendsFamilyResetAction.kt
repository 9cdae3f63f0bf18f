/*
 * Resets the add-passenger form, opens the add-passenger view and reports the click to analytics.
 * Each form field state is cleared to empty text or null, and each empty-field error flag is set
 * to false, so the form opens blank with no errors showing. On tablets one flag opens the
 * add-passenger bottom sheet. On other devices the general sheet flag is lowered and a coroutine
 * toggles the modal sheet. Both analytics events share a title name derived from the page model.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.compose_ui.FriendsFamilySheetVisibilityToggle
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

class FriendsFamilyResetAction(
    val toastComponentState: Jet2ToastHostState,
    val selectedPassengerState: MutableState<Any?>,
    val passengerFirstNameState: MutableState<String>,
    val passengerLastNameState: MutableState<String>,
    val passengerSalutationState: MutableState<String>,
    val passengerDobState: MutableState<Any?>,
    val firstNameEmptyErrorState: MutableState<Boolean>,
    val lastNameEmptyErrorState: MutableState<Boolean>,
    val salutationEmptyErrorState: MutableState<Boolean>,
    val dobEmptyErrorState: MutableState<Boolean>,
    val passportNumberState: MutableState<Any?>,
    val passportIssueDateState: MutableState<Any?>,
    val selectedNationalityState: MutableState<Any?>,
    val selectedCountryState: MutableState<Any?>,
    val myJet2AccountViewModel: MyJet2AccountViewModel,
    val isAddPassengerBottomSheetOpenState: MutableState<Boolean>,
    val isBottomSheetOpenState: MutableState<Boolean>,
    val coroutineScope: CoroutineScope,
    val friendsAndFamilyPageModel: FriendsAndFamilyPageItem?,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val modalSheetState: ModalBottomSheetState,
    val isAddPassengerScreenOpenState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        toastComponentState.dismissCurrentToast()
        selectedPassengerState.value = null
        passengerFirstNameState.value = ""
        passengerLastNameState.value = ""
        passengerSalutationState.value = ""
        passengerDobState.value = null
        firstNameEmptyErrorState.value = false
        lastNameEmptyErrorState.value = false
        salutationEmptyErrorState.value = false
        dobEmptyErrorState.value = false
        passportNumberState.value = null
        passportIssueDateState.value = null
        selectedNationalityState.value = null
        selectedCountryState.value = null
        // Switches the view model out of passenger editing before the form is shown.
        myJet2AccountViewModel.setPassengerEditing(false)
        if (myJet2AccountViewModel.isTablet()) {
            isAddPassengerBottomSheetOpenState.value = true
        } else {
            isBottomSheetOpenState.value = false
            // Runs the toggle object as the coroutine body, given the modal sheet state and the
            // add-passenger screen flag; launch returns at once, so the analytics below are sent
            // without waiting for the sheet.
            @Suppress("UNCHECKED_CAST")
            coroutineScope.launch(
                block = FriendsFamilySheetVisibilityToggle(
                    modalSheetState,
                    isAddPassengerScreenOpenState,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
        // Example: a label "Add Passenger" becomes "add_passenger"; a null model, details or label
        // gives an empty string.
        val buttonLabelName = friendsAndFamilyPageModel?.passengerDetails?.addPassengerButtonLabel
            ?.replace(" ", "_")?.lowercase(Locale.ROOT) ?: ""
        // The "_modal" suffix is always appended, so a missing title still yields "_modal"; for
        // example, "Passenger Details" becomes "passenger_details_modal".
        val passengerTitleName = (friendsAndFamilyPageModel?.passengerDetails?.addPassengerTitle
            ?.replace(" ", "_")?.lowercase(Locale.ROOT) ?: "") + "_modal"
        // Sends the view model's current referral and passenger count, with the count sent as
        // text.
        firebaseAnalyticsHelper.sendFandFAnalyticsEvent(
            "Click",
            buttonLabelName,
            myJet2AccountViewModel.pageRefereralForFandF,
            passengerTitleName,
            myJet2AccountViewModel.paxSizeFandF.toString()
        )
        // The impression names the modal by the same title name as the click event above.
        firebaseAnalyticsHelper.sendFnFAddPassengerImpressionEvent(
            null,
            passengerTitleName,
            "friends_and_family_page"
        )
    }
}
