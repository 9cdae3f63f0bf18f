/*
 * Two composables build the add or edit checklist screen. AddChecklistModal reads the view model's
 * contentData LiveData, picks the entry whose uniqueId matches, and derives analytics page names
 * and a view type from isEdit and the data. It fires one impression and then either opens a Dialog
 * with AddChecklistDialogContent or renders AddChecklistContent inline. AddChecklistContent owns
 * the input state, the text value and the keyboard height, and passes the same state objects to
 * the Scaffold's slots and to the keyboard observer.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import com.callarix.custom_elements.components.textinput.InputState
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.composables.getNavigationBarHeight
import com.callarix.ui_homescreen.ui.composables.PageNameObserver
import com.callarix.ui_homescreen.utils.KeyboardVisibilityObserver
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel
import unnamed.AddChecklistAppBar
import unnamed.AddChecklistBodyContent
import unnamed.AddChecklistDialogContent
import unnamed.AddChecklistFooterContent
import unnamed.ChecklistClickEventHandler
import unnamed.DismissModalAction
import unnamed.KeyboardHeightUpdater
import com.callarix.custom_elements.components.toast.ToastHost

@Composable
fun AddChecklistContent(
    name: String? = "",
    checklistId: String,
    navController: NavHostController?,
    brand: String,
    isEdit: Boolean = false,
    isDialog: Boolean = false,
    onClose: () -> Unit,
    onAddDoneClick: (String) -> Unit,
    onEditDoneClick: (String, String) -> Unit,
    toastHostState: Jet2ToastHostState,
    deleteList: (String, String) -> Unit,
    sendImpressionEvent: (String?, String?, Int?) -> Unit,
    sendClickEvent: (String, String, String?) -> Unit,
    announceAccessibilityText: (Context, String?) -> Unit
) {
    // The same MutableState object goes to both AddChecklistBodyContent and
    // AddChecklistFooterContent, so both slots see one input state.
    val inputState = remember { mutableStateOf(InputState.Default) }
    // A keyless remember keeps the first name it was given, so a later change to name does not
    // reset the typed text. The value may start as null.
    val edittextvalue = remember { mutableStateOf(name) }
    val navigationBarHeight = getNavigationBarHeight(12)
    val keyboardOpen = remember { mutableStateOf(false) }
    // The keyboard height starts at the navigation bar height, so the body slot has a value before
    // any keyboard event arrives.
    val keyboardHeight = remember { mutableIntStateOf(navigationBarHeight) }
    // Remembering the updater keeps one listener instance across recompositions, so the observer
    // always writes into the same keyboardOpen and keyboardHeight states.
    val keyboardVisibleUpdateListener = remember {
        KeyboardHeightUpdater(keyboardOpen, keyboardHeight)
    }
    KeyboardVisibilityObserver(keyboardVisibleUpdateListener)
    val context = LocalContext.current
    // The strings are resolved here during composition and passed down as plain values.
    val doneText = stringResource(id = R.string.done_button)
    val errorText = stringResource(id = R.string.checklist_error)
    Scaffold(
        modifier = Modifier.background(Color.Blue),
        topBar = {
            AddChecklistAppBar(
                isEdit,
                sendClickEvent,
                onClose,
            )
        },
        bottomBar = {
            AddChecklistBodyContent(
                brand,
                isDialog,
                announceAccessibilityText,
                context,
                errorText,
                sendImpressionEvent,
                isEdit,
                sendClickEvent,
                doneText,
                onEditDoneClick,
                checklistId,
                onAddDoneClick,
                keyboardHeight,
                edittextvalue,
                inputState
            )
        },
        snackbarHost = {
            ToastHost(hostState = toastHostState)
        },
        containerColor = Color.White,
        content = {
            AddChecklistFooterContent(
                inputState,
                context,
                isEdit,
                sendClickEvent,
                deleteList,
                checklistId,
                edittextvalue
            )
        }
    )
}


@Composable
fun AddChecklistModal(
    uniqueId: String = "",
    navController: NavHostController?,
    interactiveChecklistViewModel: InteractiveChecklistViewModel,
    brand: String,
    isEdit: Boolean = false,
    isDialog: Boolean,
    onClose: () -> Unit = {
        navController?.popBackStack()
    },
    onAddDoneClick: (String) -> Unit = { _ -> },
    onEditDoneClick: (String, String) -> Unit = { _, _ -> },
    toastHostState: Jet2ToastHostState,
    deleteList: (String, String) -> Unit,
    sendImpressionEvent: (String?, String?, Int?) -> Unit,
    setCurrentPage: (String) -> Unit,
    setLastPage: (String) -> Unit,
    sendClickEvent: (String?, String?, String?, String?, String) -> Unit,
    announceAccessibilityText: (Context, String?) -> Unit
) {
    // observeAsState yields null until the LiveData emits, so addUser is null on that first pass
    // and is found after recomposition.
    val contentData =
        interactiveChecklistViewModel.contentData
            .observeAsState().value
    // firstOrNull returns the first matching entry if ids repeat, and null when nothing matches or
    // the list is absent.
    val addUser = contentData?.firstOrNull {
        it.uniqueId == uniqueId
    }
    val modalName = if (isEdit) "edit_checklist_modal" else "add_checklist_modal"
    val modalDefaultName = if (isEdit) {
        "edit_checklist_default_modal"
    } else {
        "add_checklist_default_modal"
    }
    // With isEdit true, a predefined entry gives "predefined_checklist", while a custom or missing
    // entry gives "custom_checklist". With isEdit false, a Flight booking gives "trip_checklist",
    // and a null booking gives "holiday_checklist".
    val viewType = if (isEdit) {
        if (addUser?.isPredefined == true) "predefined_checklist" else "custom_checklist"
    } else {
        val isFlight = interactiveChecklistViewModel.currentBooking?.holidayType == HolidayType.Flight
        if (isFlight) "trip_checklist" else "holiday_checklist"
    }
    // The last argument is false when the modal is shown as a dialog.
    PageNameObserver(
        modalName,
        setCurrentPage,
        setLastPage,
        !isDialog
    )
    // Keying on Unit sends the impression once per entry into composition, not on recomposition or
    // when isEdit changes. The count argument is null.
    LaunchedEffect(Unit) {
        sendImpressionEvent(modalDefaultName, modalName, null)
    }
    if (isDialog) {
        Dialog(
            onDismissRequest = remember(navController) {
                DismissModalAction(navController)
            },
            properties = DialogProperties(
                dismissOnClickOutside = false,
            ),
            content = {
                AddChecklistDialogContent(
                    navController = navController,
                    addUser = addUser,
                    toastHostState = toastHostState,
                    uniqueId = uniqueId,
                    brand = brand,
                    viewType = viewType,
                    onClose = onClose,
                    onAddDoneClick = onAddDoneClick,
                    onEditDoneClick = onEditDoneClick,
                    deleteList = deleteList,
                    announceAccessibilityText = announceAccessibilityText,
                    sendImpressionEvent = sendImpressionEvent,
                    sendClickEvent = sendClickEvent,
                    isEdit = isEdit,
                    isDialog = isDialog
                )
            }
        )
    }else{
        // The name is prefilled only when editing an entry that was found, and a null name becomes
        // "". isDialog is not passed, so it keeps its default of false.
        AddChecklistContent(
            name = if (isEdit && addUser != null) addUser.name
                ?: "" else "",
            checklistId = uniqueId,
            navController = navController,
            brand = brand,
            isEdit = isEdit,
            onClose = onClose,
            onAddDoneClick = onAddDoneClick ,
            onEditDoneClick = onEditDoneClick,
            toastHostState = toastHostState,
            deleteList = deleteList,
            sendImpressionEvent = sendImpressionEvent,
            sendClickEvent = remember(sendClickEvent, viewType) {
                // The five-argument click callback is wrapped into the three-argument form that
                // AddChecklistContent expects, carrying viewType with it. The wrapper is rebuilt
                // only when the callback or viewType changes.
                ChecklistClickEventHandler(sendClickEvent, viewType)
            },
            announceAccessibilityText = announceAccessibilityText
        )
    }

}
