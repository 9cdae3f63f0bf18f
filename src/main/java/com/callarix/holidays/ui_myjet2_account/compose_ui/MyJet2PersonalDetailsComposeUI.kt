/*
 * Builds the personal details screen: it asks the view model for the user's details, keeps a set
 * of remembered state holders in step with the view model flows, and hands those holders to a
 * modal bottom sheet and to the page body. Each flow is collected in its own effect, started once
 * when the screen enters composition. A save or delete result becomes a success flag, and on
 * success a saved-change message, all passed to the host callbacks; an analytics event also fires
 * whenever analytics data is present. The sheet's content and the page body read the same state
 * objects, so a value a collector writes reaches both.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import android.annotation.SuppressLint
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_common_models.bookings.TravelDocument
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlinx.coroutines.launch

// Main screen of the personal details page: wires the view model flows, the bottom sheet
// and the analytics callbacks together.
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyJet2PersonalDetailsComposeMainScreen(
    findNavController: NavController,
    isShimmerEffectRequired: Boolean,
    myJet2AccountViewModel: MyJet2AccountViewModel,
    personalDetailsViewModel: PersonalDetailsViewModel,
    data: PersonalDetailsAnalyticsData?,
    handleDOBAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    handleNameAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    handlePhoneNumberAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    handleAddressAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    handleTravelDocumentAnalyticsButtonClick: (PersonalDetailsAnalyticsData, String) -> Unit,
    handleBottomSheetAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBottomSheetBackAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
    handleToastMsgEvent: (PersonalDetailsAnalyticsData) -> Unit,
    handlePersonalDetailsMainEvent: (PersonalDetailsAnalyticsData) -> Unit,
    handleFindAddressClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
    handleDeleteDialogImpressionEvent: (PersonalDetailsAnalyticsData) -> Unit,
    handleImpressionEvent: (String, String) -> Unit,
    isBottomSheetOpen: (Boolean) -> Unit,
    isPersonalDetailsDataAvailable: (Boolean) -> Unit,
    isCurrentlyEditing: Boolean,
    isDetailsUpdated: (Boolean) -> Unit,
    isShowApiSuccess: (Boolean) -> Unit,
    apiPopUpMessage: (String) -> Unit,
    dismissToast: () -> Unit,
    pageReferral: String
) {
    // These holders survive recomposition but not leaving composition, since they use remember
    // rather than rememberSaveable.
    val toastMessage = remember { mutableStateOf<String?>(null) }
    val travelDocument = remember { mutableStateOf<TravelDocument?>(null) }
    val documentTypeList = remember { mutableStateOf<ArrayList<DocumentType>?>(null) }
    val isNameEditing = remember { mutableStateOf(false) }
    val isDobEditing = remember { mutableStateOf(false) }
    val isPhoneNumberEditing = remember { mutableStateOf(false) }
    val isAddressEditing = remember { mutableStateOf(false) }
    val isTravelDocumentEditing = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val currentSheet = personalDetailsViewModel.currentSheet.observeAsState()

    val personalDetails = remember { mutableStateOf<Any?>(null) }
    // Null means no result has arrived yet; true or false is the outcome of the latest attempt.
    val nameUpdateStatus = remember { mutableStateOf<Boolean?>(null) }
    val dobUpdateStatus = remember { mutableStateOf<Boolean?>(null) }
    val phoneNumberUpdateStatus = remember { mutableStateOf<Boolean?>(null) }
    val phoneNumberDeleteStatus = remember { mutableStateOf<Boolean?>(null) }
    val addressUpdateStatus = remember { mutableStateOf<Boolean?>(null) }
    val travelDocumentUpdateStatus = remember { mutableStateOf<Boolean?>(null) }
    // Starts true so the page shows its loading state until the first personal details emission
    // sets it false.
    val isLoading = remember { mutableStateOf(true) }
    val userProfile = remember { mutableStateOf<Any?>(null) }
    val isProfileUpdated = remember { mutableStateOf(false) }
    val isFirstLoad = remember { mutableStateOf(true) }
    val isPersonalDetailsLoaded = remember { mutableStateOf(false) }

    // With skipHalfExpanded set, show() opens the sheet straight to fully expanded, with no
    // half-expanded stop.
    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Read here during composition because stringResource is composable and can't be called inside
    // the coroutines below, which capture this string.
    val changeSavedMessage = stringResource(com.callarix.holidays.ui_myjet2_account.R.string.change_saved_successfully)

    // The fetch runs in the remembered composition scope, so it is cancelled if the screen leaves
    // composition.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            isLoading.value = true
            personalDetailsViewModel.getPersonalDetails()
        }
    }

    LaunchedEffect(Unit) {
        // collect suspends until the flow ends, so each flow gets its own effect; a second collect
        // in the same block would only start after this one returned.
        personalDetailsViewModel.nameUpdateStatus.collect { isSuccess ->
            nameUpdateStatus.value = isSuccess
            // A failed save (false) still records the status, reports false to isShowApiSuccess
            // and fires the toast analytics event when data is non-null; it just sets no message.
            if (isSuccess) {
                toastMessage.value = changeSavedMessage
                apiPopUpMessage(changeSavedMessage)
            }
            isShowApiSuccess(isSuccess)
            data?.let { handleToastMsgEvent(it) }
        }
    }

    LaunchedEffect(Unit) {
        // A null emission ends loading but marks the details as not loaded; for example, null
        // gives isLoading false, isPersonalDetailsLoaded false and
        // isPersonalDetailsDataAvailable(false).
        personalDetailsViewModel.personalDetails.collect { details ->
            isLoading.value = false
            personalDetails.value = details
            isPersonalDetailsLoaded.value = details != null
            isPersonalDetailsDataAvailable(details != null)
            // isCurrentlyEditing is the value captured when this effect started, because the
            // effect's key is Unit.
            if (isCurrentlyEditing) {
                isDetailsUpdated(true)
                isProfileUpdated.value = true
                // Takes the profile's current value directly instead of waiting for the profile
                // collector below.
                userProfile.value = myJet2AccountViewModel.userProfile.value
            }
        }
    }

    LaunchedEffect(Unit) {
        personalDetailsViewModel.travelDocumentData.collect {
            travelDocument.value = it
        }
    }

    LaunchedEffect(Unit) {
        myJet2AccountViewModel.userProfile.collect { profile ->
            userProfile.value = profile
            // The forms' labels and the saved messages come from the page content
            personalDetailsViewModel.personalDetailsModel = profile
            // Any new profile clears a pending toast message.
            toastMessage.value = null
        }
    }

    LaunchedEffect(Unit) {
        personalDetailsViewModel.documentTypeList.collect {
            documentTypeList.value = it
        }
    }

    LaunchedEffect(Unit) {
        personalDetailsViewModel.dobUpdateStatus.collect { isSuccess ->
            dobUpdateStatus.value = isSuccess
            if (isSuccess) {
                // On a successful date of birth save the editing flag is reset, so the page body
                // leaves its edit mode for that field.
                isDobEditing.value = false
                toastMessage.value = changeSavedMessage
                apiPopUpMessage(changeSavedMessage)
            }
            isShowApiSuccess(isSuccess)
            data?.let { handleToastMsgEvent(it) }
        }
    }

    // Opens or closes the sheet whenever the requested sheet changes
    LaunchedEffect(currentSheet.value) {
        // Any non-null sheet value means a sheet is wanted; the host is told first, then the sheet
        // animates.
        if (currentSheet.value != null) {
            isBottomSheetOpen(true)
            modalBottomSheetState.show()
        } else {
            isBottomSheetOpen(false)
            modalBottomSheetState.hide()
        }
    }

    LaunchedEffect(Unit) {
        personalDetailsViewModel.phoneNumberUpdateStatus.collect { isSuccess ->
            phoneNumberUpdateStatus.value = isSuccess
            if (isSuccess) {
                toastMessage.value = changeSavedMessage
                apiPopUpMessage(changeSavedMessage)
            }
            isShowApiSuccess(isSuccess)
            data?.let { handleToastMsgEvent(it) }
        }
    }

    LaunchedEffect(Unit) {
        personalDetailsViewModel.addressUpdateStatus.collect { isSuccess ->
            addressUpdateStatus.value = isSuccess
            if (isSuccess) {
                toastMessage.value = changeSavedMessage
                apiPopUpMessage(changeSavedMessage)
            }
            isShowApiSuccess(isSuccess)
            data?.let { handleToastMsgEvent(it) }
        }
    }

    LaunchedEffect(Unit) {
        personalDetailsViewModel.phoneNumberDeleteStatus.collect { isSuccess ->
            phoneNumberDeleteStatus.value = isSuccess
            if (isSuccess) {
                toastMessage.value = changeSavedMessage
                apiPopUpMessage(changeSavedMessage)
            }
            isShowApiSuccess(isSuccess)
            data?.let { handleToastMsgEvent(it) }
        }
    }

    LaunchedEffect(Unit) {
        personalDetailsViewModel.travelDocumentUpdateStatus.collect { isSuccess ->
            travelDocumentUpdateStatus.value = isSuccess
            if (isSuccess) {
                // As with date of birth, a successful save ends travel document editing.
                isTravelDocumentEditing.value = false
                toastMessage.value = changeSavedMessage
                apiPopUpMessage(changeSavedMessage)
            }
            isShowApiSuccess(isSuccess)
            data?.let { handleToastMsgEvent(it) }
        }
    }

    LaunchedEffect(Unit) {
        personalDetailsViewModel.travelDocumentDeleteStatus.collect { isSuccess ->
            isShowApiSuccess(isSuccess)
            if (isSuccess) {
                toastMessage.value = changeSavedMessage
                apiPopUpMessage(changeSavedMessage)
            }
            data?.let { handleToastMsgEvent(it) }
        }
    }

    // A deleted travel document: the page's document is loaded again and the sheet closes
    LaunchedEffect(Unit) {
        // The observer receives a setter for toastMessage, so any message it shows goes through
        // the same state the other collectors write.
        TravelDocumentDeletionObserver(personalDetailsViewModel, mutableStateOf(personalDetailsViewModel.personalDetailsModel),
            changeSavedMessage, isShowApiSuccess, { toastMessage.value = it }, data) {}
    }

    // Scrolling starts at the top; the state is handed to the page body, which owns the scrolling
    // content.
    val scrollState = rememberScrollState(0)
    // Only the top corners are rounded, by 12dp, so the sheet sits flush against the bottom edge.
    val sheetShape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)

    // The sheet gets modalBottomSheetState and currentSheet, so its content can read which sheet
    // is requested and act on the same sheet state this screen animates.
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetContent(
                personalDetailsViewModel,
                personalDetails,
                toastMessage,
                data,
                handleNameAnalyticsClick,
                handleBottomSheetAnalytics,
                handleBasicFieldClickEvent,
                handleDOBAnalyticsClick,
                handlePhoneNumberAnalyticsClick,
                handleAddressAnalyticsClick,
                handleFindAddressClickEvent,
                travelDocument,
                handleTravelDocumentAnalyticsButtonClick,
                handleBottomSheetBackAnalytics,
                handleDeleteDialogImpressionEvent,
                documentTypeList,
                modalBottomSheetState,
                currentSheet
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = sheetShape,
    ) {
        // The editing flags go in as mutable state, so the page body can switch fields into edit
        // mode, and the collectors above can switch them back.
        PersonalDetailsContent(
            toastMessage,
            isShowApiSuccess,
            myJet2AccountViewModel,
            findNavController,
            handleBottomSheetAnalytics,
            data,
            isLoading,
            userProfile,
            isPersonalDetailsLoaded,
            pageReferral,
            handleBasicFieldClickEvent,
            scrollState,
            isProfileUpdated,
            isShimmerEffectRequired,
            isFirstLoad,
            isNameEditing,
            personalDetailsViewModel,
            personalDetails,
            handleNameAnalyticsClick,
            isDobEditing,
            handleDOBAnalyticsClick,
            isPhoneNumberEditing,
            handlePhoneNumberAnalyticsClick,
            isAddressEditing,
            handleAddressAnalyticsClick,
            handleFindAddressClickEvent,
            isTravelDocumentEditing,
            handleTravelDocumentAnalyticsButtonClick,
            handleBottomSheetBackAnalytics,
            handleDeleteDialogImpressionEvent,
            travelDocument,
            documentTypeList,
            dismissToast,
            handlePersonalDetailsMainEvent,
            handleImpressionEvent
        )
    }
}
