/*
 * Builds the checklist task page as a Material 3 Scaffold. The checklist's tasks are flattened and
 * filtered into a visible list, and a status label is derived from that list. Both go to the top
 * bar. The bottom bar gets a remembered height that is updated from keyboard visibility reports.
 * The content area gets the unfiltered checklist along with the navigation and analytics
 * callbacks, and toasts are shown through the snackbar slot.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.ui_homescreen.utils.KeyboardVisibilityObserver
import com.callarix.custom_elements.components.toast.ToastHost

@Composable
fun ChecklistTaskScreen(
    navController: NavHostController,
    response: ChecklistConfigResponse?,
    checklist: PreDefinedChecklist?,
    appBarBackClick: () -> Unit,
    actionCTAClick: (String?, String?, String?, Int?) -> Unit,
    emptyStateAddItemClick: (NavHostController,String) -> Unit,
    bottomBarAddItemClick: (NavHostController,String) -> Unit,
    updateTaskState: (NavHostController,ChecklistTask, String) -> Unit,
    emptyStateSeeSuggestedClick: (NavHostController,String) -> Unit,
    onActionLabelClick: (ChecklistTask) -> Unit,
    brand: String,
    toastHostState: Jet2ToastHostState,
    sendImpressionEvent: (String, String, Int) -> Unit,
    setCurrentPage: (String) -> Unit,
    setLastPage: (String) -> Unit,
    sendClickEvent: (String?, String?, String?) -> Unit,
    sendClickAnalyticsEvent: (String?, String?, String?, String?,String) -> Unit
) {

    // This is computed on every recomposition, but it only seeds the remembered bar height below
    // on the first composition.
    val navigationBarHeight = getNavigationBarHeight(12)

    val isKeyboardVisible = remember { mutableStateOf(false) }

    // This holds the state object itself, not its value, so the bottom bar reads the latest height
    // and recomposes when the keyboard callback changes it.
    val barHeight = remember { mutableIntStateOf(navigationBarHeight) }

    // Tracks keyboard visibility and adjusts the bottom bar height accordingly
    val onKeyboardVisibilityChanged = remember {
        { isVisible: Boolean, height: Int ->
            isKeyboardVisible.value = isVisible
            // The reported height replaces the initial navigation-bar-based value for as long as
            // the observer keeps reporting.
            barHeight.intValue = height
        }
    }

    // The callback is remembered, so the observer receives the same lambda instance on every
    // recomposition.
    KeyboardVisibilityObserver(onKeyboardVisibilityChanged)

    // This is null when the checklist or its categories are null, and a category with null tasks
    // adds nothing. Example: 2 categories with 3 and null tasks give 3 candidates before
    // filtering.
    val tasks: ArrayList<ChecklistTask>? =
        checklist?.categories?.let { categories ->
            ArrayList(categories.flatMap { category -> category.tasks ?: emptyList() }
                .filter { task ->
                    if (task.isSuggested == true && task.isShortlisted == false){
                        // Only tasks with isSuggested == true and isShortlisted == false are
                        // dropped. A suggested task whose isShortlisted is null is kept.
                        false
                    }else true
                })
        }

    // Example: tasks [completed, isCompleted null] gives "InProgress", because a null completion
    // counts as not done. "Completed" needs every task to have isCompleted == true.
    val checklistStatus = when {
        // A null list means no checklist or no categories, which is different from "Empty", where
        // categories exist but every task was filtered out or none existed.
        tasks == null -> ""
        tasks.isEmpty() -> "Empty"
        tasks.any { it.isCompleted != true } -> "InProgress"
        else -> "Completed"
    }

    // The top bar gets the filtered tasks, while the content gets the full checklist and applies
    // its own handling.
    Scaffold(
        topBar = {
            ChecklistTaskTopBar(
                checklist = checklist,
                appBarBackClick = appBarBackClick,
                checklistStatus = checklistStatus,
                actionCTAClick = actionCTAClick,
                tasks = tasks,
                sendClickEvent = sendClickEvent,
                sendImpressionEvent = sendImpressionEvent,
                sendClickAnalyticsEvent = sendClickAnalyticsEvent
            )
        },
        bottomBar = {
            ChecklistTaskBottomBar(
                checklist = checklist,
                navController = navController,
                response = response,
                bottomBarAddItemClick = bottomBarAddItemClick,
                brand = brand,
                barHeight = barHeight
            )
        },
        snackbarHost = { ToastHost(hostState = toastHostState) },
        content = { innerPadding ->
            ChecklistTaskContent(
                paddingValues = innerPadding,
                navController = navController,
                response = response,
                checklist = checklist,
                emptyStateAddItemClick = emptyStateAddItemClick,
                emptyStateSeeSuggestedClick = emptyStateSeeSuggestedClick,
                updateTaskState = updateTaskState,
                onActionLabelClicked = onActionLabelClick,
                brand = brand,
                sendImpressionEvent = sendImpressionEvent,
                setCurrentPage = setCurrentPage,
                setLastPage = setLastPage,
                sendClickAnalyticsEvent = sendClickAnalyticsEvent
            )
        }
    )

}
