/*
 * Registers the interactive checklist destinations on a navigation graph. Each composable route
 * builds its screen from the shared view model and the caller's callbacks. Routes that act on one
 * checklist append the checklist id parameter, and each screen reads it back from its entry's
 * arguments. Small adapters defined first convert the caller's callbacks to the nullable shapes
 * some screens expect. The enabled flag is handed to the modal pages as their dialog or group tour
 * flag.
 */
package com.callarix.ui_homescreen.ui.navigation

import android.content.Context
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.ui_homescreen.ui.compose_screens.AddChecklistModal
import com.callarix.ui_homescreen.ui.compose_screens.AddItemModal
import com.callarix.ui_homescreen.ui.compose_screens.SuggestedItemsModal
import com.callarix.ui_homescreen.ui.composables.ChecklistTasksUI
import com.callarix.ui_homescreen.ui.composables.EditChecklistTaskScreen
import com.callarix.ui_homescreen.ui.composables.HolidayChecklistUI
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel

/**
 * The checklist graph (written from InteractiveChecklistNavHost's call and the routes the fragment navigates to):
 * the checklists page, a checklist's tasks, its edit-items/reorder page (one page for both modes), and the add/edit
 * checklist, add/edit item and suggested items pages.
 */
fun NavGraphBuilder.InteractiveChecklistNavGraphBuilder(
    controller: NavHostController,
    viewModel: InteractiveChecklistViewModel,
    onCloseClick: () -> Unit,
    actionCTAClick: (String, String, String, Int) -> Unit,
    onNavigate: (NavHostController) -> Unit,
    bottomBarAddNewChecklistClick: (NavHostController, String) -> Unit,
    inProgressChecklistItemClick: (NavHostController, String, Boolean) -> Unit,
    completedChecklistItemClick: (NavHostController, String, Boolean) -> Unit,
    title: String?,
    enabled: Boolean,
    onBackPressed: () -> Unit,
    toastHostState: Jet2ToastHostState,
    sendImpressionEvent: (String, String, Int) -> Unit,
    setCurrentPage: (String?) -> Unit,
    setLastPage: (String?) -> Unit,
    sendClickEvent: (String, String, String, String, String) -> Unit,
    saveChecklist: (String) -> Unit,
    deleteList: (String, String) -> Unit,
    announceAccessibilityText: (Context, String) -> Unit,
    openExactAlarmSetting: () -> Unit,
    canScheduleExactAlarms: Boolean,
    addItemClick: (ChecklistTask, String, Boolean) -> Unit,
    deleteItemClicked: (String, String, String) -> Unit,
    updateChecklistName: (String, String) -> Unit,
    emptyStateAddItemClick: (NavHostController, String) -> Unit,
    bottomBarAddItemClick: (NavHostController, String) -> Unit,
    updateTaskState: (NavHostController, ChecklistTask, String) -> Unit,
    emptyStateSeeSuggestedClick: (NavHostController, String) -> Unit,
    onActionLabelClick: (ChecklistTask) -> Unit,
    editItemClick: (String, String) -> Unit,
    deleteItemToastHostState: Jet2ToastHostState,
    cancelReminder: (String) -> Unit,
    onSkipSuggestedClick: (NavHostController, Boolean) -> Unit,
    onCreateWithSuggestedClick: (NavHostController, Boolean, PreDefinedChecklist) -> Unit,
    suggestedItemShownOnStart: (String) -> Unit,
) {
    // A null title becomes an empty brand for every page except the checklists page, which gets
    // title unchanged.
    val brand = title.orEmpty()
    // Adapter for screens that report nullable values: null strings become empty and a null count
    // becomes 0 before reaching sendImpressionEvent.
    val impression: (String?, String?, Int?) -> Unit = { a, b, c -> sendImpressionEvent(a.orEmpty(), b.orEmpty(), c ?: 0) }
    // Same conversion for the five-string click event, with each null replaced by an empty string.
    val click: (String?, String?, String?, String?, String?) -> Unit =
        { a, b, c, d, e -> sendClickEvent(a.orEmpty(), b.orEmpty(), c.orEmpty(), d.orEmpty(), e.orEmpty()) }
    // These wrap the page setters in lambdas typed to take a non-null String, the type some
    // screens expect.
    val current: (String) -> Unit = { setCurrentPage(it) }
    val last: (String) -> Unit = { setLastPage(it) }
    // Reads the checklist id argument of a back stack entry, giving an empty string when the
    // bundle or the key is missing.
    fun checklistId(args: android.os.Bundle?) = args?.getString(NavHostDestinations.CHECKLIST_ID).orEmpty()

    // The start page lists the checklists, shown read-only (isEditable false) with back enabled.
    composable(NavHostDestinations.HOLIDAY_CHECKLIST_UI) {
        HolidayChecklistUI(
            controller, viewModel, onCloseClick, actionCTAClick, onNavigate, bottomBarAddNewChecklistClick,
            inProgressChecklistItemClick, completedChecklistItemClick, brand = title, isEditable = false,
            onBackPressed = onBackPressed, isBackEnabled = true, toastHostState = toastHostState,
            sendImpressionEvent = sendImpressionEvent, setCurrentPage = current, setLastPage = last,
            sendClickEvent = sendClickEvent,
        )
    }
    // One checklist's tasks; back simply pops this entry off the controller's stack.
    composable(NavHostDestinations.ADD_CUSTOM_TASKS_UI + NavHostDestinations.PARAMS_CHECKLIST_ID) {
        // The tasks page gets the raw sendImpressionEvent and sendClickEvent, unlike the checklist
        // modals, which go through the adapters.
        ChecklistTasksUI(
            controller, checklistId(it.arguments), viewModel, onBack = { controller.popBackStack() },
            actionCTAClick = actionCTAClick, emptyStateAddItemClick = emptyStateAddItemClick,
            bottomBarAddItemClick = bottomBarAddItemClick, updateTaskState = updateTaskState,
            emptyStateSeeSuggestedClick = emptyStateSeeSuggestedClick, onActionLabelClick = onActionLabelClick,
            bannerPageKey = brand, toastHostState = toastHostState, sendImpressionEvent = sendImpressionEvent,
            setCurrentPage = current, setLastPage = last, sendClickEvent = sendClickEvent,
        )
    }
    // Both "Edit items" and "Reorder" open this page (the mode is not read); its taskId slot reaches the list as the brand.
    composable(NavHostDestinations.EDIT_TASKS_UI + NavHostDestinations.PARAMS_CHECKLIST_ID + NavHostDestinations.PARAMS_MODE) {
        // Of the pages here, only this one gets cancelReminder and the separate delete toast host.
        EditChecklistTaskScreen(
            navController = controller, uniqueId = checklistId(it.arguments), interactiveChecklistViewModel = viewModel,
            editItemClick = editItemClick, updateTaskState = updateTaskState, taskId = brand,
            deleteItemToastHostState = deleteItemToastHostState, sendImpressionEvent = sendImpressionEvent,
            setCurrentPage = current, setLastPage = last, sendClickEvent = sendClickEvent, cancelReminder = cancelReminder,
        )
    }
    // New checklist: no id argument is read, and saveChecklist receives the string the modal
    // reports when done.
    composable(NavHostDestinations.ADD_CHECKLIST_MODAL) {
        AddChecklistModal(
            navController = controller, interactiveChecklistViewModel = viewModel, brand = brand, isDialog = enabled,
            onAddDoneClick = saveChecklist, toastHostState = toastHostState, deleteList = deleteList,
            sendImpressionEvent = impression, setCurrentPage = current, setLastPage = last,
            sendClickEvent = { a, b, c, d, e -> click(a, b, c, d, e) },
            announceAccessibilityText = { c, t -> announceAccessibilityText(c, t.orEmpty()) },
        )
    }
    // Same modal in edit mode for the checklist named in the route. On done, the name update is
    // requested before the entry is popped, so the previous page returns after the change has been
    // requested.
    composable(NavHostDestinations.EDIT_CHECKLIST_MODAL + NavHostDestinations.PARAMS_CHECKLIST_ID) {
        AddChecklistModal(
            uniqueId = checklistId(it.arguments), navController = controller, interactiveChecklistViewModel = viewModel,
            brand = brand, isEdit = true, isDialog = enabled,
            onEditDoneClick = { id, name -> updateChecklistName(id, name); controller.popBackStack() },
            toastHostState = toastHostState, deleteList = deleteList,
            sendImpressionEvent = impression, setCurrentPage = current, setLastPage = last,
            sendClickEvent = { a, b, c, d, e -> click(a, b, c, d, e) },
            announceAccessibilityText = { c, t -> announceAccessibilityText(c, t.orEmpty()) },
        )
    }
    // Add item: no item id is passed, and a null task from the modal is dropped instead of
    // reaching addItemClick.
    composable(NavHostDestinations.ADD_ITEM_MODAL + NavHostDestinations.PARAMS_CHECKLIST_ID) {
        // Reminder support comes in as canScheduleExactAlarms, plus a callback that opens the
        // exact alarm setting.
        AddItemModal(
            nv = controller, interactiveChecklistViewModel = viewModel, brand = brand,
            checklistId = checklistId(it.arguments), taskId = "", isGroupTour = enabled, sendClickEvent = sendClickEvent,
            openExactAlarmSetting = openExactAlarmSetting, setReminderAlarm = canScheduleExactAlarms,
            addItemClick = { task, id, edit -> task?.let { t -> addItemClick(t, id, edit) } },
            deleteItemClicked = deleteItemClicked, sendImpressionEvent = { a, b, c -> sendImpressionEvent(a, b, c ?: 0) },
            setCurrentPage = current, setLastPage = last, announceAccessibilityText = announceAccessibilityText,
        )
    }
    // Edit item: reads both the checklist id and the item id from the route and opens the modal
    // with isConfigureDefaultItem set.
    composable(NavHostDestinations.EDIT_ITEM_MODAL + NavHostDestinations.PARAMS_CHECKLIST_ID + NavHostDestinations.PARAMS_ITEM_ID) {
        AddItemModal(
            nv = controller, interactiveChecklistViewModel = viewModel, brand = brand,
            checklistId = checklistId(it.arguments), taskId = it.arguments?.getString(NavHostDestinations.ITEM_ID).orEmpty(),
            isConfigureDefaultItem = true, isGroupTour = enabled, sendClickEvent = sendClickEvent,
            openExactAlarmSetting = openExactAlarmSetting, setReminderAlarm = canScheduleExactAlarms,
            addItemClick = { task, id, edit -> task?.let { t -> addItemClick(t, id, edit) } },
            deleteItemClicked = deleteItemClicked, sendImpressionEvent = { a, b, c -> sendImpressionEvent(a, b, c ?: 0) },
            setCurrentPage = current, setLastPage = last, announceAccessibilityText = announceAccessibilityText,
        )
    }
    composable(NavHostDestinations.SUGGESTED_ITEMS_MODAL + NavHostDestinations.PARAMS_CHECKLIST_ID) {
        // The id is read once and shared. The skip and create callbacks receive this controller as
        // their first argument.
        val id = checklistId(it.arguments)
        SuggestedItemsModal(
            navController = controller, checklistId = id, interactiveChecklistViewModel = viewModel, brand = brand,
            showAsDialog = enabled, onSkipSuggestedClick = { b -> onSkipSuggestedClick(controller, b) },
            onCreateWithSuggestedClick = { b, list -> onCreateWithSuggestedClick(controller, b, list) },
            suggestedItemShownOnStart = suggestedItemShownOnStart,
            sendImpressionEvent = { a, b, c -> impression(a, b, c) }, setCurrentPage = current, setLastPage = last,
            sendClickEvent = click,
        )
    }
}
