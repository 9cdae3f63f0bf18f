/*
 * Submit handler for the friends-and-family passenger form. It resolves the chosen title and runs
 * the view model's four field validators, which write error flags and messages back through the
 * passed setters. It then moves focus to the first failing field. When all fields pass, it either
 * closes an unchanged edit with analytics or hands the form values to onProceed. When any field
 * fails, it raises the validation flags instead.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.compose_ui.isDataUnchanged
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Years

class FriendsFamilySubmitAction(val titleState: MutableState<String?>, val titleSelectedIndexState: MutableState<Int?>, val titleOptions: ArrayList<String?>, val viewModel: MyJet2AccountViewModel, val pageItem: FriendsAndFamilyPageItem?, val firstNameState: MutableState<String?>, val surnameState: MutableState<String?>, val dateOfBirthState: MutableState<DateTime?>, val titleErrorState: MutableState<Boolean>, val focusRequesters: ArrayList<FocusRequester>, val firstNameErrorState: MutableState<Boolean>, val surnameErrorState: MutableState<Boolean>, val dateOfBirthErrorState: MutableState<Boolean>, val dateOfBirthErrorMessageState: MutableState<String?>, val sheetDismissFlag: MutableState<Boolean?>, val originalPassengerDetails: MutableState<MyJet2FriendsAndFamilyDetails?>, val scope: CoroutineScope, val pageReferral: String, val analyticsHelper: FirebaseAnalyticsHelper, val onSuccess: () -> Unit, val onProceed: (Int?, Int?, String?, String?, String?, Boolean?) -> Unit, val validationFailedState: MutableState<Boolean?>, val validationScrollState: MutableState<Boolean?>, val titleValidationState: MutableState<String?>, val firstNameErrorMessageState: MutableState<String?>, val surnameErrorMessageState: MutableState<String?>, val sheetState: ModalBottomSheetState) : Function0<Unit> {
    override fun invoke() {
        var selectedTitle: String?
        val titleText = this.titleState.value
        val index: Int? = titleSelectedIndexState.value
        // An empty title text with no selected index means no title. Otherwise the index is
        // treated as 1-based: index 1 reads titleOptions[0], and a null index falls back to the
        // first option.
        if (titleText != null && titleText.length == 0 && index == null) {
            selectedTitle = null
        } else {
            selectedTitle = titleOptions.get(if (index != null) index - 1 else 0)
        }
        val validatedTitle = selectedTitle ?: ""
        // The error checks below read these states right after the calls, so they only see results
        // from setters that run before each validator returns.
        viewModel.validateSelectField(pageItem, validatedTitle, StateSetter2(titleErrorState, 1), StateSetter4(titleValidationState, 1))
        viewModel.validateFirstnameField(pageItem, firstNameState.value, StateSetter3(firstNameErrorState, 1), StateSetter5(firstNameErrorMessageState, 1))
        viewModel.validateSurnameField(pageItem, surnameState.value, StateBinder(surnameErrorState, 1), StateSetter6(surnameErrorMessageState, 1))
        viewModel.validateDateOfBirthField(pageItem, dateOfBirthState.value, StateValueSetter(dateOfBirthErrorState, 1), DispatchingCallback(dateOfBirthErrorMessageState, 3))
        // Focus goes to the first failing field in the order title, first name, surname, so
        // focusRequesters needs at least three entries.
        if (titleErrorState.value) {
            focusRequesters.get(0).requestFocus()
        } else if (firstNameErrorState.value) {
            focusRequesters.get(1).requestFocus()
        } else if (surnameErrorState.value) {
            focusRequesters.get(2).requestFocus()
        } else {
            // A date-of-birth error moves no focus.
            dateOfBirthErrorState.value
        }
        // The date of birth counts as valid when its message is null, not by its error flag.
        if (!titleErrorState.value && !firstNameErrorState.value && !surnameErrorState.value && dateOfBirthErrorMessageState.value == null) {
            // On non-tablets the dismiss flag is set as soon as validation passes, before either
            // branch below runs.
            if (!this.viewModel.isTablet()) {
                sheetDismissFlag.value = true
            }
            if (this.viewModel.passengerEditing) {
                // The title is turned back into a 1-based index for comparison; a title absent
                // from the list gives 0.
                if (isDataUnchanged(originalPassengerDetails.value, this.titleOptions.indexOf(selectedTitle) + 1, this.firstNameState.value, this.surnameState.value, this.dateOfBirthState.value)) {
                    this.scope.launch { sheetState.hide() }
                    this.viewModel.passengerEditing = false
                    this.viewModel.currentPassengerID = null
                    // Analytics ids are lowercased with spaces replaced by underscores, e.g. "Add
                    // Passenger" becomes "add_passenger". The referral adds "_modal" to the title
                    // and falls back to pageReferral.
                    val addButtonId = pageItem?.passengerDetails?.addPassengerButtonLabel?.replace(" ", "_")?.lowercase() ?: ""
                    val referral = pageItem?.passengerDetails?.addPassengerTitle?.replace(" ", "_")?.lowercase()?.let { it + "_modal" } ?: pageReferral
                    this.viewModel.pageRefereralForFandF = referral
                    this.analyticsHelper.sendFandFAnalyticsEvent("Impression", addButtonId, this.viewModel.pageRefereralForFandF, paxSize = this.viewModel.paxSizeFandF.toString())
                    val saveButtonId = pageItem?.passengerDetails?.saveButtonLabel?.replace(" ", "_")?.lowercase()
                    this.analyticsHelper.sendFnFAddPassengerClickEvent(saveButtonId, referral, "friends_and_family_page", "friends_and_family_page")
                    if (this.viewModel.isTablet()) {
                        this.onSuccess.invoke()
                    }
                } else {
                    // When editing changed data, the raw selected index is sent (0 if none), while
                    // the add path derives it from the title list.
                    val passengerType = titleSelectedIndexState.value ?: 0
                    // Age is the number of whole years between the date of birth and now, so a
                    // birthday that is still a day away counts as the lower age.
                    val age = Years.yearsBetween(this.dateOfBirthState.value, DateTime.now()).years
                    val fn = this.firstNameState.value
                    val ln = this.surnameState.value
                    val dob = viewModel.getDate(dateOfBirthState.value) ?: ""
                    // The final true marks this as an edit of an existing passenger; the add path
                    // passes false.
                    onProceed.invoke(passengerType, age, fn, ln, dob, true)
                }
            } else {
                val passengerType2 = this.titleOptions.indexOf(selectedTitle) + 1
                val age2 = Years.yearsBetween(this.dateOfBirthState.value, DateTime.now()).years
                val fn2 = this.firstNameState.value
                val ln2 = this.surnameState.value
                val dob2 = viewModel.getDate(dateOfBirthState.value) ?: ""
                onProceed.invoke(passengerType2, age2, fn2, ln2, dob2, false)
            }
        } else {
            // Both flags are raised together, and onProceed is not called.
            validationFailedState.value = true
            validationScrollState.value = true
        }
    }
}
