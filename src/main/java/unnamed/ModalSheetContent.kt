/*
 * Renders the body of a modal bottom sheet on the friends-and-family page. While the sheet is
 * visible it shows one of three contents: an accessibility-preference questionnaire, a
 * friends-and-family form or an add-travel-document sheet. Which one appears depends first on
 * showAccessibilityState and then on the view model's add-document flag. The many states and
 * callbacks it holds are forwarded unchanged to the chosen composable. The title list, the date
 * labels and one scroll state are read on every invocation, before the branch.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.callarix.block_common_models.accessibility_preference.FnFAccessibilityPreferenceModel
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.compose_ui.AccessibilityPreferenceQuestionAnswerUI
import com.callarix.holidays.ui_myjet2_account.compose_ui.addTravelDocumentSheet
import com.callarix.holidays.ui_myjet2_account.compose_ui.friendsFamilyFormSheet
import com.callarix.holidays.ui_myjet2_account.compose_ui.setStateValue
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The states use star projections, and the code casts showAccessibilityState and stateHolderFlag
 * to Boolean, so those two must hold Boolean values or composition throws ClassCastException.
 */
class ModalSheetContent(
    val sheetState: ModalBottomSheetState,
    val viewModel: MyJet2AccountViewModel,
    val assistedTitleRef: Ref.ObjectRef<String>,
    val pageItem: FriendsAndFamilyPageItem?,
    val progressRef: Ref.FloatRef,
    val coroutineScope: CoroutineScope,
    val dateState: MutableState<*>,
    val monthState: MutableState<*>,
    val yearState: MutableState<*>,
    val travelerState: MutableState<*>,
    val passengerState: MutableState<*>,
    val roomState: MutableState<*>,
    val destinationState: MutableState<*>,
    val nightsState: MutableState<*>,
    val airportState: MutableState<*>,
    val flightState: MutableState<*>,
    val transferState: MutableState<*>,
    val insuranceState: MutableState<*>,
    val extrasState: MutableState<*>,
    val selectedCountry: String,
    val analyticsHelper: FirebaseAnalyticsHelper,
    val contactState: MutableState<*>,
    val emailState: MutableState<*>,
    val phoneState: MutableState<*>,
    val onSubmit: Function6<*, *, *, *, *, *, *>,
    val acceptedState: MutableState<*>,
    val documentSheetState: MutableState<*>,
    val toastHostState: Jet2ToastHostState,
    val personalDetailsViewModel: PersonalDetailsViewModel,
    val errorPageModel: MyJet2NativeErrorPageModel?,
    val errorMessage: String,
    val showAccessibilityState: MutableState<*>,
    val sheetContentState: MutableState<*>,
    val stateHolderFlag: MutableState<*>,
    val selectedIndex: MutableIntState,
    val selectionState: MutableState<*>,
    val dismissState: MutableState<*>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The resource array is copied in order into an ArrayList of the same size, and that list
        // is what friendsFamilyFormSheet receives.
        val titles = stringArrayResource(com.callarix.holidays.ui_myjet2_account.R.array.fnf_title_list)
        val destination = ArrayList<String>(titles.size)
        for (item in titles) {
            destination.add(item)
        }
        val dateLabel = stringResource(com.callarix.holidays.ui_myjet2_account.R.string.fnf_date_label)
        val monthLabel = stringResource(com.callarix.holidays.ui_myjet2_account.R.string.fnf_month_label)
        val yearLabel = stringResource(com.callarix.holidays.ui_myjet2_account.R.string.fnf_year_label)
        // The scroll state is remembered outside the branches so its slot in composition stays
        // fixed, and either form sheet receives this same instance.
        val rememberScrollState = rememberScrollState()
        // Nothing is composed while the sheet is hidden, although the resources and scroll state
        // above are still read.
        if (this.sheetState.isVisible) {
            if (this.showAccessibilityState.value as Boolean) {
                // The model is built from true, whatever title assistedTitleRef holds at this
                // moment and the page item's assisted-travel data, which is null when pageItem is
                // null.
                val fnFAccessibilityPreferenceModel = FnFAccessibilityPreferenceModel(
                    true,
                    this.assistedTitleRef.element,
                    this.pageItem?.assistedTravel,
                )
                val scopeCoroutineScope = rememberCoroutineScope()
                // The supplier is remembered, so each recomposition passes the same instance.
                val entryPointSupplier = remember { SearchFlightEntryPointSupplier(0) }
                // progressRef's float is wrapped as a Dp when this line runs, so a later change to
                // the ref only shows on the next recomposition.
                AccessibilityPreferenceQuestionAnswerUI(
                    this.viewModel,
                    fnFAccessibilityPreferenceModel,
                    "",
                    this.sheetState,
                    scopeCoroutineScope,
                    entryPointSupplier,
                    Dp(this.progressRef.element),
                )
                // Both impression names come from the assisted-travel title with _modal appended,
                // then go through the Utils helper; a missing title leaves just _modal, and
                // "Assisted Travel" becomes "Assisted Travel_modal" before that step.
                val string = this.pageItem?.assistedTravel?.assistedTravelQuestions?.title ?: ""
                val replaceSpacesWithUnderscoresAndLowercase = Utils.replaceSpacesWithUnderscoresAndLowercase(StringBuilder().append(string).append("_modal").toString())
                val string2 = this.pageItem?.assistedTravel?.assistedTravelQuestions?.title ?: ""
                this.viewModel.logImpressionEvent(replaceSpacesWithUnderscoresAndLowercase, Utils.replaceSpacesWithUnderscoresAndLowercase(StringBuilder().append(string2).append("_modal").toString()), "friends_and_family_page")
            } else {
                // If the view model does not ask for the add-document sheet, the
                // friends-and-family form is shown; otherwise the travel-document sheet is shown.
                val isShowAddDocumentSheet = this.viewModel.getIsShowAddDocumentSheet()
                if (!isShowAddDocumentSheet) {
                    // These callbacks are remembered without keys, so each keeps the state object
                    // it captured on this branch's first composition, even if a different state is
                    // passed in later.
                    val sheetContentCallback = remember { BookingSummaryCallbacks(this.sheetContentState, 4) }
                    // Reading the flag and the index here subscribes this composable, so a change
                    // to either recomposes it.
                    val value = this.stateHolderFlag.value as Boolean
                    val intValue = this.selectedIndex.intValue
                    val selectionCallback = remember { UiActionHandler(this.selectionState, 2) }
                    val dismissCallback = remember { FormSheetDismissAction(this.dismissState, 0) }
                    friendsFamilyFormSheet(this.pageItem, this.viewModel, this.coroutineScope, this.sheetState, this.dateState, this.monthState, this.yearState, this.travelerState, this.passengerState, this.roomState, this.destinationState, this.nightsState, this.airportState, this.flightState, this.transferState, this.insuranceState, this.extrasState, sheetContentCallback, this.selectedCountry, this.analyticsHelper, this.contactState, rememberScrollState, destination, this.emailState, dateLabel, monthLabel, yearLabel, value, this.phoneState, this.onSubmit, this.acceptedState, intValue, selectionCallback, dismissCallback)
                } else {
                    // setStateValue is called with sheetContentState and true each time this
                    // branch composes, before the document sheet is built.
                    setStateValue(this.sheetContentState, true)
                    val intValue2 = this.selectedIndex.intValue
                    val value2 = this.stateHolderFlag.value as Boolean
                    val sheetContentCallback = remember { MultiBranchHandler(this.sheetContentState, 2) }
                    val selectionCallback = remember { DocumentSelectionSetter(this.selectionState, 0) }
                    // Recreated whenever one of the captured dependencies changes
                    val actionHandler = remember(this.coroutineScope, this.sheetState, this.viewModel, this.pageItem, this.selectedCountry, this.analyticsHelper, this.toastHostState, this.errorMessage) {
                        // sheetContentState is captured but is not one of the keys, so a new state
                        // object alone does not rebuild the handler.
                        FriendsFamilyActionHandler(this.coroutineScope, this.sheetState, this.viewModel, this.pageItem, this.selectedCountry, this.analyticsHelper, this.toastHostState, this.errorMessage, this.sheetContentState)
                    }
                    val dismissCallback = remember { DocumentSheetDismissAction(this.dismissState, 0) }
                    // Unlike the form branch, this sheet also receives documentSheetState,
                    // toastHostState, personalDetailsViewModel and the error page model, which may
                    // be null.
                    addTravelDocumentSheet(this.analyticsHelper, this.selectedCountry, this.documentSheetState, intValue2, value2, rememberScrollState, this.toastHostState, this.pageItem, this.viewModel, this.personalDetailsViewModel, this.coroutineScope, this.sheetState, sheetContentCallback, this.errorPageModel, selectionCallback, actionHandler, dismissCallback)
                }
            }
        }
    }
}
