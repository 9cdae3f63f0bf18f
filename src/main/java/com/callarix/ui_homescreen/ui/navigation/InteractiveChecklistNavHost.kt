/*
 * Hosts the interactive checklist screens in a Compose navigation graph that opens on the holiday
 * checklist route. The composable takes the view model, the enabled flag, toast hosts and a large
 * set of callbacks for clicks, analytics events, reminders and accessibility announcements. It
 * passes every one of them to InteractiveChecklistNavGraphBuilder inside the NavHost graph block.
 * It keeps no state of its own, since the back stack lives in the supplied controller. When the
 * controller is null, nothing is composed.
 */
package com.callarix.ui_homescreen.ui.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel

/**
 * onCloseClick and onNavigate default to no-op lambdas, and title defaults to an empty string but
 * may still be passed as null. Any parameter added here must also be threaded into the builder
 * call below, because that call is the only place these values go.
 */
@Composable
fun InteractiveChecklistNavHost(
    controller: NavHostController?,
    interactiveChecklistViewModel: InteractiveChecklistViewModel,
    enabled: Boolean,
    saveChecklist: (String) -> Unit,
    onCloseClick: (() -> Unit) =  {},
    actionCTAClick: (title:String,url:String,screenName:String,index:Int) -> Unit,
    onNavigate: ((NavHostController) -> Unit) = {},
    bottomBarAddNewChecklistClick:(controller:NavHostController,screenName:String) -> Unit,
    inProgressChecklistItemClick: (controller:NavHostController, checkListId:String,screenName: Boolean) -> Unit,
    completedChecklistItemClick:  (controller:NavHostController, checkListId:String,screenName: Boolean) -> Unit,
    emptyStateAddItemClick: (controller:NavHostController, screenName:String) -> Unit,
    bottomBarAddItemClick: (controller:NavHostController, checklistId: String) -> Unit,
    updateTaskState: (controller:NavHostController, checkListItem: ChecklistTask, checklistId:String) -> Unit,
    title: String? = "",
    addItemClick: (checkListItem: ChecklistTask,checklistTitle: String, isEdit : Boolean) -> Unit,
    openExactAlarmSetting: () -> Unit,
    canScheduleExactAlarms:Boolean,
    onSkipSuggestedClick: (NavHostController, Boolean) -> Unit,
    onCreateWithSuggestedClick: (NavHostController, Boolean, PreDefinedChecklist) -> Unit,
    suggestedItemShownOnStart: (id: String) -> Unit,
    emptyStateSeeSuggestedClick: (NavHostController, String) -> Unit,
    onActionLabelClick : (ChecklistTask) -> Unit,
    toastHostState: Jet2ToastHostState,
    deleteItemToastHostState: Jet2ToastHostState,
    editItemClick : (String,String) -> Unit,
    onBackPressed: () -> Unit,
    updateChecklistName : (name:String, checklistId:String) -> Unit,
    deleteItemClicked : (message : String, checklistName : String,checklistId: String) -> Unit,
    deleteList: (checkListId:String,checkListName:String) -> Unit,
    sendImpressionEvent:(screenName: String, componentDecription: String, componentLocation: Int) -> Unit,
    setCurrentPage:(currentPage: String?) -> Unit,
    setLastPage:(lastPage: String?) -> Unit,
    sendClickEvent:(screenName: String, componentName: String, componentStyle: String, action: String, componentDecription: String) -> Unit,
    announceAccessibilityText: (context : Context,text:String) -> Unit,
    cancelReminder : (id : String) -> Unit
    ) {
    // Nothing is shown until a controller is available
    controller?.let {
        // The start destination is the bare route string with no argument placeholders, so the
        // first screen needs no checklist id to open.
        NavHost(
            navController = controller,
            startDestination = NavHostDestinations.HOLIDAY_CHECKLIST_UI,
        ) {
            // The arguments are positional and in a different order from this function's
            // parameters. Several share the same type, for example inProgressChecklistItemClick
            // and completedChecklistItemClick, or toastHostState and deleteItemToastHostState.
            // Swapping two of these would still compile but would wire the wrong handler or toast
            // host.
            InteractiveChecklistNavGraphBuilder(
                controller,
                interactiveChecklistViewModel,
                onCloseClick,
                actionCTAClick,
                onNavigate,
                bottomBarAddNewChecklistClick,
                inProgressChecklistItemClick,
                completedChecklistItemClick,
                title,
                enabled,
                onBackPressed,
                toastHostState,
                sendImpressionEvent,
                setCurrentPage,
                setLastPage,
                sendClickEvent,
                saveChecklist,
                deleteList,
                announceAccessibilityText,
                openExactAlarmSetting,
                canScheduleExactAlarms,
                addItemClick,
                deleteItemClicked,
                updateChecklistName,
                emptyStateAddItemClick,
                bottomBarAddItemClick,
                updateTaskState,
                emptyStateSeeSuggestedClick,
                onActionLabelClick,
                editItemClick,
                deleteItemToastHostState ,
                cancelReminder,
                onSkipSuggestedClick,
                onCreateWithSuggestedClick,
                suggestedItemShownOnStart
            )
        }
    }
}
