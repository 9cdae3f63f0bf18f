package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
    Box(Modifier.fillMaxSize().padding(bottom = if (viewModel.isLandscape) 50.dp else 10.dp), Alignment.BottomCenter) {
        ToastHost(toastHostState)
    }
}

internal fun updatePassengerList(
    state: MutableState<List<MyJet2FriendsAndFamilyDetails>?>,
    value: List<MyJet2FriendsAndFamilyDetails>?,
) {
    state.value = value
}

/** The page body: the stored friends and family members, or the empty state. */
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
    val passengers = remember { mutableStateOf<List<MyJet2FriendsAndFamilyDetails>?>(null) }
    LaunchedEffect(Unit) {
        FriendsFamilyPassengerListCollection(viewModel, analytics, item, passengers)
    }
    Column(Modifier.fillMaxSize().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = bottomPadding)) {
        val list = passengers.value.orEmpty()
        if (list.isEmpty()) {
            Text(stringResource(R.string.fnf_empty_state))
        } else {
            list.forEach { Text(listOfNotNull(it.forename, it.surname).joinToString(" ")) }
        }
    }
}
