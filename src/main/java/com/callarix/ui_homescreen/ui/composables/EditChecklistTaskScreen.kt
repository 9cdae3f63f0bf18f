/*
 * Finds the checklist with the matching uniqueId in the view model's content LiveData. It splits
 * that checklist's tasks, without suggestions that were not shortlisted, into open and completed
 * lists. A Scaffold shows a top bar, a toast host and the task content, built by helpers that get
 * these lists along with the navigation, analytics and reminder callbacks. One back action serves
 * both system back and the top bar. Open tasks sit in a state holder shared with the back action
 * and content, and the content displays a list copied from it.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel

import kotlin.jvm.internal.Ref

import unnamed.ChecklistBackAction
import unnamed.ChecklistToastHostLambda
import unnamed.ChecklistTopBarLambda
import unnamed.EditChecklistTaskScreenContent
import unnamed.EmptyNavigateBackAction

@Composable
fun EditChecklistTaskScreen(
    navController: NavHostController,
    uniqueId: String?,
    interactiveChecklistViewModel: InteractiveChecklistViewModel,
    onBack: (() -> Unit)? = EmptyNavigateBackAction(),
    editItemClick: (categoryName: String, taskId: String) -> Unit,
    updateTaskState: (
        navController: NavHostController,
        preDefinedChecklistTask: ChecklistTask,
        taskStatus: String
    ) -> Unit,
    taskId: String? = "",
    deleteItemToastHostState: Jet2ToastHostState,
        sendImpressionEvent: (screenName: String, eventName: String, duration: Int) -> Unit,
    setCurrentPage: (String) -> Unit,
    setLastPage: (String) -> Unit,
        sendClickEvent: (e_n: String, e_l: String, e_ps: String, e_pr: String, e_ac: String) -> Unit,
    cancelReminder: (String) -> Unit,
) {
    // Each LiveData emission recomposes this function, so the lookup and both task lists below are
    // rebuilt from the latest data.
    val config = interactiveChecklistViewModel.configData.observeAsState()
    val data = interactiveChecklistViewModel.contentData.observeAsState()
    // Null when contentData is not loaded or no checklist has this uniqueId. The open and
    // completed lists below are then empty.
    val item = (data.value as ArrayList<PreDefinedChecklist>?)?.find { checklist ->
        checklist.uniqueId == uniqueId
    }
    // Tasks that are not completed yet, leaving out suggestions that were not shortlisted
    val openTasksPd = item?.categories?.flatMap { category ->
        category.tasks ?: emptyList()
    }?.filterNot { task ->
        task.isSuggested && !task.isShortlisted
    }?.filter { task ->
        task.isCompleted == null || task.isCompleted == false
    } as ArrayList<ChecklistTask>? ?: arrayListOf()
    // Completed tasks, leaving out suggestions that were not shortlisted
    val completedTasksPd = item?.categories?.flatMap { category ->
        category.tasks ?: emptyList()
    }?.filter { task ->
        !task.isSuggested || task.isShortlisted
    }?.filter { task ->
        task.isCompleted == true
    } as ArrayList<ChecklistTask>? ?: arrayListOf()
    // This is remembered without keys, so it keeps the first openTasksPd. Later content emissions
    // do not reset it, and only code that writes this state, meaning the back action and the
    // content, changes it.
    val openTasks = remember { mutableStateOf(openTasksPd) }
    // remember compares keys with equals, and ArrayList equality goes by contents, so rebuilding
    // the lists alone does not rebuild the back action unless their contents differ.
    val backHandler = remember(navController, item, openTasksPd, config, interactiveChecklistViewModel, uniqueId, completedTasksPd) {
        ChecklistBackAction(
            navController = navController,
            checklist = item,
            items = openTasksPd,
            configState = config,
            viewModel = interactiveChecklistViewModel,
            uniqueId = uniqueId,
            reorderData = completedTasksPd,
            currentItems = openTasks
        )
    }
    // These are plain mutable holders, not Compose state. Each recomposition resets both to an
    // empty string, and writes by the content do not trigger recomposition.
    val checklistName = Ref.ObjectRef<String>()
    checklistName.element = ""
    val topBarTitle = Ref.ObjectRef<String>()
    topBarTitle.element = ""
    val currentContext = LocalContext.current
    val openTasksNumber = remember { mutableStateListOf<ChecklistTask>() }

    // This is keyed only on size. It copies on first composition and when the count changes: for
    // example, 3 open tasks dropping to 2 recopies 2. Replacing a task with another keeps
    // openTasksNumber unchanged.
    LaunchedEffect(key1 = openTasks.value.size) {
        openTasksNumber.clear()
        openTasksNumber.addAll(openTasks.value)
    }

    // System back runs the same action as the top bar's back control.
    BackHandler(onBack = { backHandler() })

    // onTaskChanged adapts to sendClickEvent by turning a null third argument into an empty
    // string. The last two arguments become their toString, or an empty string when null.
    Scaffold(
        modifier = Modifier.semantics { },
        topBar = { ChecklistTopBarLambda(item = item, backHandler = backHandler, sendClickEvent = sendClickEvent)() },
        snackbarHost = { ChecklistToastHostLambda(deleteItemToastHostState = deleteItemToastHostState)() },
        content = { padding -> EditChecklistTaskScreenContent(
            onTaskChanged = { e, l, p, r, a -> sendClickEvent(e, l, p.orEmpty(), r?.toString().orEmpty(), a?.toString().orEmpty()) },
            checklist = item,
            trackEvent = sendImpressionEvent,
            tasks = openTasksNumber,
            navController = navController,
            onAddTask = updateTaskState,
            checklistTitle = taskId,
            onReorder = editItemClick,
            onNameChange = setCurrentPage,
            onDescriptionChange = setLastPage,
            viewModel = interactiveChecklistViewModel,
            checklistId = uniqueId,
            pendingTask = checklistName,
            removedTasks = openTasksPd,
            onDismiss = cancelReminder,
            context = currentContext,
            selectedItem = topBarTitle,
            toastState = deleteItemToastHostState,
            isEditing = openTasks
        )(padding) }
    )
}
