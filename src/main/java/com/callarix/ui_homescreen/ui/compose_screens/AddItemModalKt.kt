/*
 * Builds the add/edit checklist item screen. AddItemModal collects checklist content from the view
 * model and flattens every category's tasks to find the one whose taskId matches. It then either
 * shows AddItemModalContent2 in a dialog for group tours or renders AddItemContent full screen.
 * AddItemContent creates the form state and hands the same MutableState objects to the top bar,
 * bottom bar and body, so edits in the body are visible to the bottom bar's actions.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_utils.DateUtils
import java.util.Date
import com.callarix.custom_elements.components.textinput.InputState
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.composables.getNavigationBarHeight
import com.callarix.ui_homescreen.utils.KeyboardVisibilityObserver
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel

/**
 * Owns all form state for the non-group-tour screen and fires one impression event when it first
 * enters composition.
 */
@Composable
fun AddItemContent(
    navController: NavHostController?,
    brand: String,
    checklistId: String,
    category: ChecklistTask?,
    isConfigureDefaultItem: Boolean = false,
    isGroupTour: Boolean = false,
    sendClickEvent: (String, String, String, String, String) -> Unit,
    onClose: () -> Unit,
    openExactAlarmSetting: () -> Unit,
    setReminderAlarm: Boolean,
    addItemClick: ((ChecklistTask?, String, Boolean) -> Unit),

    viewModel: InteractiveChecklistViewModel,

    deleteItemClicked: (String, String, String) -> Unit,
    sendImpressionEvent: ((String, String, Int?) -> Unit),
    setCurrentPage: (String) -> Unit,
    setLastPage: (String) -> Unit,
    announceAccessibilityText: (Context, String) -> Unit
) {
    // Captured here so the bottom bar can pass it to announceAccessibilityText.
    val context = LocalContext.current
    val config = viewModel.configData.observeAsState()
    // Serves both as the previous-screen value for the impression event and as the body's screen
    // name, so add and edit are reported apart.
    val previousScreen = if (isConfigureDefaultItem) "edit_item_modal" else "add_item_modal"
    val validatedItemName = remember { mutableStateOf(InputState.Default) }
    // Prefilled only when editing with a non-null category; a null longName or the add flow starts
    // with an empty name. Uses remember, so unlike the reminder fields it is not restored after a
    // configuration change.
    val itemName = remember { mutableStateOf(if (isConfigureDefaultItem && category != null) category.longName ?: "" else "") }
    // category.reminderDate is read as epoch milliseconds and formatted as day name, day, short
    // month and year; with no category or no date the field starts empty.
    val reminderDate = rememberSaveable {
        mutableStateOf(if (isConfigureDefaultItem) category?.reminderDate?.let { DateUtils.formatDate(Date(it), "EEE d MMM yyyy") } ?: "" else "")
    }
    val reminderText = rememberSaveable { mutableStateOf("") }
    val calendarConstraint = rememberSaveable { mutableStateOf(false) }
    val exactAlarmDialogState = rememberSaveable { mutableStateOf(false) }
    // Formatted as 24-hour "HH:mm", so a reminder at 2:05 pm shows "14:05".
    val reminderTime = rememberSaveable {
        mutableStateOf(if (isConfigureDefaultItem) category?.reminderTime?.let { DateUtils.formatDate(Date(it), "HH:mm") } ?: "" else "")
    }
    // Seeded from the category's setReminder flag in edit mode; this object is shared by the
    // bottom bar and the body.
    val initialNotificationCheckboxState =
        remember { mutableStateOf(isConfigureDefaultItem && category?.setReminder == true) }
    val notificationCheckboxState =
        remember { mutableStateOf(isConfigureDefaultItem && category?.setReminder == true) }

    // The keyboard height starts at the navigation bar height from getNavigationBarHeight(12) and
    // is replaced by each height the observer reports, so the bottom bar can sit above the
    // keyboard.
    val bottomBarHeight = getNavigationBarHeight(12)
    val keyboardHeight = remember { mutableIntStateOf(bottomBarHeight) }
    KeyboardVisibilityObserver { _, height -> keyboardHeight.intValue = height }
    // stringResource only works during composition, so the texts are resolved here and passed down
    // as plain strings.
    val doneString = stringResource(R.string.done_button)
    val itemError = stringResource(R.string.item_error)
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            AddItemModalTopBar(isConfigureDefaultItem, onClose)
        },
        bottomBar = {
            AddItemModalBottomBar(
                brand,
                isGroupTour,
                sendClickEvent,
                isConfigureDefaultItem,
                announceAccessibilityText,
                context,
                itemError,
                sendImpressionEvent,
                reminderDate,
                reminderTime,
                category,
                setReminderAlarm,
                addItemClick,
                checklistId,
                doneString,
                keyboardHeight,
                itemName,
                validatedItemName,
                initialNotificationCheckboxState,
            )
        },
        containerColor = Color.White,
        content = {
            AddItemModalContent(
                validatedItemName,
                config,
                isConfigureDefaultItem,
                isGroupTour,
                onClose,
                navController,
                viewModel,
                sendClickEvent,
                checklistId,
                category,
                deleteItemClicked,
                sendImpressionEvent,
                previousScreen,
                itemName,
                reminderDate,
                reminderText,
                reminderTime,
                calendarConstraint,
                setReminderAlarm,
                openExactAlarmSetting,
                exactAlarmDialogState,
                initialNotificationCheckboxState
            )
        }
    )
    // The Unit key runs this once per entry into composition, not on every recomposition, giving a
    // single impression per opening with a null count.
    LaunchedEffect(Unit) {
        val defaultModalName =
            if (isConfigureDefaultItem) "edit_item_default_modal" else "add_item_default_modal"
        sendImpressionEvent(defaultModalName, previousScreen, null)
    }
}

/**
 * Entry point that resolves the task to edit and picks the dialog or full-screen layout. The
 * default closeModal sends a "close" click event before popping the back stack.
 */
@Composable
fun AddItemModal(
    nv: NavHostController?,
    interactiveChecklistViewModel: InteractiveChecklistViewModel,
    brand: String,
    checklistId: String,
    taskId: String,
    isConfigureDefaultItem: Boolean = false,
    isGroupTour: Boolean,
    sendClickEvent: (String, String, String, String, String) -> Unit,
    closeModal: () -> Unit = {
        sendClickEvent(
            if (isConfigureDefaultItem) "edit_item_modal" else "add_item_modal",
            "close", "", "", ""
        )
        nv?.popBackStack()
    },
    openExactAlarmSetting: () -> Unit,
    setReminderAlarm: Boolean,
    addItemClick: ((ChecklistTask?, String, Boolean) -> Unit),
    deleteItemClicked: (String, String, String) -> Unit,
    sendImpressionEvent: ((String, String, Int?) -> Unit),
    setCurrentPage: (String) -> Unit,
    setLastPage: (String) -> Unit,
    announceAccessibilityText: (Context, String) -> Unit
) {
    // Stays null until contentData has a value, and in that case categoryDetail is null too.
    val configData = interactiveChecklistViewModel.contentData.observeAsState().value
    val checklistData = configData?.firstOrNull { it.uniqueId == checklistId }
    // Tasks from all categories are merged in order, so if a taskId repeats, the first match wins;
    // a missing taskId gives null.
    val categoryDetail =
        checklistData?.categories?.let { category ->
            val checklistTasks = arrayListOf<ChecklistTask>()
            category.forEach { cat ->
                cat.tasks?.let { checklistTasks.addAll(it) }
            }
            checklistTasks.firstOrNull { it.taskId == taskId }
        }


    // In the group tour layout, clicks outside the dialog are ignored. Other dismiss requests pop
    // the back stack directly, so no close click event is sent on that path.
    if (isGroupTour) {
        Dialog(
            onDismissRequest = {
                nv?.popBackStack()
            },
            properties = DialogProperties(
                dismissOnClickOutside = false
            ),
            content = {
                AddItemModalContent2(
                    nv,
                    categoryDetail,
                    interactiveChecklistViewModel,
                    brand,
                    checklistId,
                    closeModal,
                    openExactAlarmSetting,
                    setCurrentPage,
                    setLastPage,
                    announceAccessibilityText,
                    addItemClick,
                    deleteItemClicked,
                    sendImpressionEvent,
                    sendClickEvent,
                    isConfigureDefaultItem,
                    setReminderAlarm
                )
            }
        )
    } else {
        // The found task is passed on only in edit mode, so the add flow always starts from empty
        // fields, and isGroupTour is fixed to false here.
        AddItemContent(
            navController = nv,
            brand = brand,
            checklistId = checklistId,
            category = if (isConfigureDefaultItem) categoryDetail else null,
            isConfigureDefaultItem = isConfigureDefaultItem,
            isGroupTour = false,
            sendClickEvent = sendClickEvent,
            onClose = closeModal,
            openExactAlarmSetting = openExactAlarmSetting,
            setReminderAlarm = setReminderAlarm,
            addItemClick = addItemClick,
            viewModel = interactiveChecklistViewModel,

            deleteItemClicked = deleteItemClicked,
            sendImpressionEvent = sendImpressionEvent,
            setCurrentPage = setCurrentPage,
            setLastPage = setLastPage,
            announceAccessibilityText = announceAccessibilityText
        )
    }
}
