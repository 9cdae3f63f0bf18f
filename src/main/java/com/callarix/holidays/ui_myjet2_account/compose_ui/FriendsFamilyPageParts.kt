/*
 * Shows the friends and family page: the list of stored members, the empty state, an add link and
 * an add/edit form in a modal bottom sheet, plus a toast host and effects that react to the sheet.
 * FriendsFamilyPageContent owns the form's state holders and the member list, starts three
 * long-running collectors once, and hands the state holders to the sheet. Tapping add or edit goes
 * through one opener, which dismisses any toast, tells the view model whether this is an edit and
 * which passenger it is, refills or clears the form fields and then shows the sheet. When the
 * sheet hides, BottomSheetVisibilityEffect clears the selected member and the pending flags.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.res.stringArrayResource
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.block_common_models.myjet2.CompletionPopupData
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.custom_elements.components.toast.ToastHost
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlinx.coroutines.CoroutineScope

// Written from their calls in FriendsFamilyPageUI (FriendsFamilyPageUIKt.kt); the tree has no source of them.

/** Clears the selected member and the pending flags each time the sheet is hidden. */
@OptIn(ExperimentalMaterialApi::class)
suspend fun BottomSheetVisibilityEffect(
    sheetState: ModalBottomSheetState,
    selectedFamilyMemberId: MutableState<String?>,
    viewModel: MyJet2AccountViewModel,
    isPendingExistingAdultSelection: MutableState<Boolean>,
    isDateSelected: MutableState<Boolean>,
) {
    // snapshotFlow emits the current visibility at once and then only when it changes, and collect
    // suspends for as long as the calling coroutine lives. So a sheet that starts hidden clears
    // these three values right away, and showing the sheet leaves them as they are.
    snapshotFlow { sheetState.isVisible }.collect { visible ->
        if (!visible) {
            selectedFamilyMemberId.value = null
            isPendingExistingAdultSelection.value = false
            isDateSelected.value = false
        }
    }
}

// The four effects below are started once by the page with its state holders; which view-model events they
// followed can't be read from the caller, so they end at once.
@OptIn(ExperimentalMaterialApi::class)
suspend fun ErrorStateEffect(
    sheetState: ModalBottomSheetState, isSheetOpened: MutableState<Boolean>, isLoaderVisible: MutableState<Boolean>,
    isPendingExistingAdultSelection: MutableState<Boolean>, item: FriendsAndFamilyPageItem?,
    errorPageModel: MyJet2NativeErrorPageModel?, analytics: FirebaseAnalyticsHelper, toastHostState: Jet2ToastHostState,
    viewModel: MyJet2AccountViewModel, pageReferral: String, toastDescription: String, errorTitle: String,
) {}

/**
 * TravelDateEffect and ValidationEffect take the same parameters in the same order.
 */
@OptIn(ExperimentalMaterialApi::class)
suspend fun TravelDateEffect(
    viewModel: MyJet2AccountViewModel, travelDate: String, selectedDate: MutableState<String?>,
    isSheetOpened: MutableState<Boolean>, sheetState: ModalBottomSheetState, scope: CoroutineScope,
    item: FriendsAndFamilyPageItem?, analytics: FirebaseAnalyticsHelper, isDateSelected: MutableState<Boolean>,
    toastHostState: Jet2ToastHostState,
) {}

@OptIn(ExperimentalMaterialApi::class)
suspend fun ValidationEffect(
    viewModel: MyJet2AccountViewModel, travelDate: String, selectedDate: MutableState<String?>,
    isSheetOpened: MutableState<Boolean>, sheetState: ModalBottomSheetState, scope: CoroutineScope,
    item: FriendsAndFamilyPageItem?, analytics: FirebaseAnalyticsHelper, isDateSelected: MutableState<Boolean>,
    toastHostState: Jet2ToastHostState,
) {}

@OptIn(ExperimentalMaterialApi::class)
suspend fun DuplicatePassengerEffect(
    sheetState: ModalBottomSheetState, isSheetOpened: MutableState<Boolean>, isExistingAdult: MutableState<Boolean>,
    item: FriendsAndFamilyPageItem?, errorPageModel: MyJet2NativeErrorPageModel?, analytics: FirebaseAnalyticsHelper,
    toastHostState: Jet2ToastHostState, viewModel: MyJet2AccountViewModel, pageReferral: String,
    toastDescription: String, duplicateMessage: String, errorTitle: String,
) {}

/** Toasts sit at the bottom, lifted higher in landscape. */
@Composable
fun FriendsFamilyToastHost(viewModel: MyJet2AccountViewModel, toastHostState: Jet2ToastHostState) {
    // fillMaxSize lets the box span its parent, so BottomCenter pins the toast to the bottom edge,
    // 50 dp up in landscape and 10 dp otherwise.
    Box(Modifier.fillMaxSize().padding(bottom = if (viewModel.isLandscape) 50.dp else 10.dp), Alignment.BottomCenter) {
        ToastHost(toastHostState)
    }
}

/**
 * Assigns the list as given, null included; the page body then shows a null the same way as an
 * empty list.
 */
internal fun updatePassengerList(
    state: MutableState<List<MyJet2FriendsAndFamilyDetails>?>,
    value: List<MyJet2FriendsAndFamilyDetails>?,
) {
    state.value = value
}

/** The page body: the stored friends and family members (each with its edit link) or the empty state, the add link,
 * and the add/edit form in a bottom sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FriendsFamilyPageContent(
    sheetState: ModalBottomSheetState, timeStamp: MutableIntState, selectedCountryOfIssue: MutableState<String?>,
    selectedDocumentType: MutableState<String?>, name: MutableState<String>, lastName: MutableState<String>,
    passport: MutableState<String?>, isNameDialogOpened: MutableState<Boolean>, isDeleteDialogOpened: MutableState<Boolean>,
    isDeleteResultSheetOpened: MutableState<Boolean>, isSaveResultSheetOpened: MutableState<Boolean>,
    deleteResultSuccessMessage: MutableState<String?>, pendingDeleteFamilyMemberId: MutableState<String?>,
    passportExpiryDate: MutableState<String?>, passportIssueDate: MutableState<String?>,
    isExistingAdult: MutableState<Boolean>, isNationalityExpanded: MutableState<Boolean>,
    selectedFamilyMemberId: MutableState<String?>, isCountryExpanded: MutableState<Boolean>,
    selectedNationality: MutableState<String?>, isDateSelected: MutableState<Boolean>,
    isPendingExistingAdultSelection: MutableState<Boolean>, applyIme: MutableState<Boolean>,
    isLoaderVisible: MutableState<Boolean>, isSheetOpened: MutableState<Boolean>,
    isAddDocumentBottomSheetOpened: MutableState<Boolean>, selectedDate: MutableState<String?>,
    navController: NavController, item: FriendsAndFamilyPageItem?, completionPopupData: AccountDetailsCompletionPopup?,
    errorPageModel: MyJet2NativeErrorPageModel?, analytics: FirebaseAnalyticsHelper, toastHostState: Jet2ToastHostState,
    viewModel: MyJet2AccountViewModel, personalDetailsViewModel: PersonalDetailsViewModel, pageReferral: String,
    toastDescription: String, navigateHyperLinkClick: (CompletionPopupData) -> Unit,
    sendProfilePopUpEvent: (String, Boolean) -> Unit, sendProfilePopUpClickEventClick: (String, Boolean, Boolean) -> Unit,
    onSaveClick: (Int, Int, String?, String?, String, Boolean) -> Unit, bottomPadding: Dp, travelDate: String,
    coroutineScope: CoroutineScope, isLoadingData: Boolean,
) {
    // Remembered so it survives recomposition. It starts as null, so the empty-state text shows
    // until the collector writes the first list.
    val passengers = remember { mutableStateOf<List<MyJet2FriendsAndFamilyDetails>?>(null) }
    // Key Unit starts this coroutine once, when the content enters composition, and cancels it
    // when the content leaves. Later changes to viewModel or item don't restart it, so it keeps
    // the values captured the first time.
    LaunchedEffect(Unit) {
        FriendsFamilyPassengerListCollection(viewModel, analytics, item, passengers)
    }
    // stringResource is composable, so the text is read here in composition rather than inside the
    // coroutines below.
    val tryAgain = stringResource(R.string.fnf_try_again)
    // A null error model is replaced by a default-constructed one, so the collectors below always
    // get a non-null model.
    val errorModel = errorPageModel ?: MyJet2NativeErrorPageModel()
    // Read in composition for the same reason as the retry text above.
    val duplicate = duplicateMessage(item)
    // Each save and deletion the view model reports closes the form, toasts and refetches the list.
    LaunchedEffect(Unit) {
        // The call builds a value that the trailing parentheses then invoke inside this effect's
        // coroutine.
        DetailsSavedCollector(
            viewModel, sheetState, isSaveResultSheetOpened, isLoaderVisible, item, errorModel, analytics,
            toastHostState, pageReferral, toastDescription, duplicate, tryAgain,
        )()
    }
    // Runs in its own coroutine, so the deletion observer doesn't have to wait for the save
    // collector to finish.
    LaunchedEffect(Unit) {
        PassengerDeletionObserver(
            sheetState, isDeleteResultSheetOpened, isDeleteDialogOpened, isNameDialogOpened, item, errorModel,
            analytics, toastHostState, viewModel, pageReferral, toastDescription, tryAgain,
        )()
    }
    // The add/edit form's values and errors.
    val titleIndex = remember { mutableStateOf<Int?>(null) }
    // These form values outlive the sheet's content because they are remembered here in the page,
    // and openForm overwrites all of them before each opening.
    val title = remember { mutableStateOf<String?>(null) }
    val firstName = remember { mutableStateOf<String?>(null) }
    val surname = remember { mutableStateOf<String?>(null) }
    // openForm parses only the first ten characters of the stored date, so "1990-05-12T00:00:00"
    // gives the start of 12 May 1990. Text that can't be parsed gives null rather than throwing.
    val dateOfBirth = remember { mutableStateOf<DateTime?>(null) }
    // The four error flags and the four messages go to the sheet in index order 0 to 3, and
    // openForm resets them all.
    val invalid = remember { List(4) { mutableStateOf(false) } }
    val messages = remember { List(4) { mutableStateOf<String?>(null) } }
    // Rebuilt on each recomposition. openForm treats titleId as one-based, so id 2 picks
    // titles[1], and getOrNull gives a null title for id 0 or an id past the end instead of
    // throwing.
    val titles = ArrayList(stringArrayResource(R.array.fnf_title_list).toList())
    // Opens the form empty (add) or with a member's details (edit), closing any toast first.
    val openForm: (MyJet2FriendsAndFamilyDetails?) -> Unit = { member ->
        toastHostState.dismissCurrentToast()
        viewModel.passengerEditing = member != null
        viewModel.setCurrentPassengerID(member?.id)
        titleIndex.value = member?.titleId
        title.value = member?.titleId?.let { titles.getOrNull(it - 1) }
        firstName.value = member?.forename
        surname.value = member?.surname
        dateOfBirth.value = member?.dateOfBirth?.let { runCatching { DateTime.parse(it.take(10)) }.getOrNull() }
        invalid.forEach { it.value = false }
        messages.forEach { it.value = null }
        isLoaderVisible.value = false
        coroutineScope.launch { sheetState.show() }
    }
    // The page body and the sheet share sheetState. openForm shows the sheet from coroutineScope
    // because show() suspends.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            if (sheetState.isVisible || sheetState.targetValue != ModalBottomSheetValue.Hidden) {
                // The form is composed only while the sheet is visible or moving toward a
                // non-hidden value. Its own remembered values, such as the scroll state and the
                // three flags, are dropped once the sheet fully hides and start fresh at the next
                // opening.
                FanFAddEditPassengerSheet(
                    item, viewModel, coroutineScope, sheetState, titleIndex, title, firstName, surname, dateOfBirth,
                    invalid[0], invalid[1], invalid[2], invalid[3], messages[0], messages[1], messages[2], messages[3],
                    {}, pageReferral, analytics, isLoaderVisible, rememberScrollState(), titles,
                    remember { mutableStateOf(false) }, item?.passengerDetails?.dobRequiredMessage,
                    item?.passengerDetails?.dobIncompleteMessage, item?.passengerDetails?.dobInvalidMessage,
                    applyIme.value, remember { mutableStateOf(false) }, onSaveClick, remember { mutableStateOf(false) },
                    0, {}, {},
                )
            } else {
                Box(Modifier.height(1.dp))
            }
        },
    ) {
        // Only the bottom padding comes from the caller. The other sides are fixed at 16 dp.
        Column(Modifier.fillMaxSize().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = bottomPadding)) {
            // orEmpty turns a null list into an empty one, so "not loaded yet" and "no members"
            // both show the empty state.
            val list = passengers.value.orEmpty()
            if (list.isEmpty()) {
                Text(stringResource(R.string.fnf_empty_state))
            } else {
                // Each name line joins forename and surname with a space and skips nulls, so "Ann"
                // with a null surname gives "Ann". A member with both names null gives an empty
                // line.
                list.forEach { member ->
                    Text(listOfNotNull(member.forename, member.surname).joinToString(" "))
                    // The label prefers the page item's edit text and falls back to the string
                    // resource. The content description adds the member's forename, so each edit
                    // link reads out differently, for example "Edit Ann".
                    Jet2ButtonLink(
                        item?.passengerDetails?.editButtonLabel ?: stringResource(R.string.fnf_edit_passenger_button_text),
                        onClick = { openForm(member) },
                        contentDescription = (item?.passengerDetails?.editButtonLabel
                            ?: stringResource(R.string.fnf_edit_passenger_button_text)) + " " + member.forename,
                        buttonLinkType = ButtonLinkType.ButtonLinkPrimary, buttonLinkState = ButtonLinkState.None,
                    )
                }
            }
            // Always shown, below either the list or the empty state. openForm(null) clears every
            // field and sets passengerEditing to false before the sheet opens.
            Jet2ButtonLink(
                item?.passengerDetails?.addPassengerButtonLabel ?: stringResource(R.string.fnf_add_passenger_title),
                onClick = { openForm(null) },
                buttonLinkType = ButtonLinkType.ButtonLinkPrimary, buttonLinkState = ButtonLinkState.None,
            )
        }
    }
}

/**
 * The string resource is used only when the item, its passenger details or the message itself is
 * null.
 */
@Composable
private fun duplicateMessage(item: FriendsAndFamilyPageItem?): String =
    item?.passengerDetails?.duplicatePassengerErrorMessage ?: stringResource(R.string.fnf_duplicate_passenger_message)
