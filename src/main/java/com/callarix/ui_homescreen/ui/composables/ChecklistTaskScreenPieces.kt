package com.callarix.ui_homescreen.ui.composables

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import unnamed.AddItemClickLambda
import unnamed.ChecklistActionTracker
import unnamed.ChecklistTaskScreenContent

// A checklist's tasks page: its Scaffold slots and click wrappers (written from ChecklistTaskScreen's and
// ChecklistTasksUI's calls).

/** Top bar: the checklist's name, back, and its menu (rename, edit items, reorder, share, delete) for the status. */
@Composable
internal fun ChecklistTaskTopBar(
    checklist: PreDefinedChecklist?,
    appBarBackClick: () -> Unit,
    checklistStatus: String,
    actionCTAClick: (String?, String?, String?, Int?) -> Unit,
    tasks: ArrayList<ChecklistTask>?,
    sendClickEvent: (String?, String?, String?) -> Unit,
    sendImpressionEvent: (String, String, Int) -> Unit,
    sendClickAnalyticsEvent: (String?, String?, String?, String?, String) -> Unit,
) {
    ChecklistTasksTopBar(
        appBarTitleText = checklist?.name.orEmpty(),
        appBarBackClick = appBarBackClick,
        showTitle = checklist != null,
        actionCTAText = checklist?.name.orEmpty(),
        state = checklistStatus,
        actionCTAClick = { actionCTAClick(it, checklist?.uniqueId, checklist?.name, tasks?.size) },
        sendImpressionEvent = { sendImpressionEvent("checklist_menu", checklistStatus, tasks?.size ?: 0) },
        sendClickAnalyticsEvent = { a, b, c, d, e -> sendClickAnalyticsEvent(a, b, c, d, e) },
    )
}

/** Bottom bar: "add an item" once the checklist has tasks (unnamed/ChecklistTaskScreenContent); the empty state has its own. */
@Composable
internal fun ChecklistTaskBottomBar(
    checklist: PreDefinedChecklist?,
    navController: NavHostController,
    response: ChecklistConfigResponse?,
    bottomBarAddItemClick: (NavHostController, String) -> Unit,
    brand: String,
    barHeight: MutableIntState,
) {
    ChecklistTaskScreenContent(checklist, navController, response,
        { controller, id -> bottomBarAddItemClick(controller as NavHostController, id as? String ?: "") }, brand, barHeight)()
}

/** Content: the checklist's tasks by state, or its empty state. */
@Composable
internal fun ChecklistTaskContent(
    paddingValues: PaddingValues,
    navController: NavHostController,
    response: ChecklistConfigResponse?,
    checklist: PreDefinedChecklist?,
    emptyStateAddItemClick: (NavHostController, String) -> Unit,
    emptyStateSeeSuggestedClick: (NavHostController, String) -> Unit,
    updateTaskState: (NavHostController, ChecklistTask, String) -> Unit,
    onActionLabelClicked: (ChecklistTask) -> Unit,
    brand: String,
    sendImpressionEvent: (String, String, Int) -> Unit,
    setCurrentPage: (String) -> Unit,
    setLastPage: (String) -> Unit,
    sendClickAnalyticsEvent: (String?, String?, String?, String?, String) -> Unit,
) {
    ChecklistTasksContent(
        navController, paddingValues, response, checklist, emptyStateAddItemClick, emptyStateSeeSuggestedClick,
        updateTaskState, onActionLabelClicked, brand, sendImpressionEvent, setCurrentPage, setLastPage,
        { a, b, c, d, e -> sendClickAnalyticsEvent(a, b, c, d, e) },
    )
}

/** Back: logged with the page, then the previous page. */
internal fun onBackClicked(
    navController: NavHostController,
    sendClickEvent: (String, String, String, String, String) -> Unit,
    source: String,
): () -> Unit = {
    sendClickEvent(source, "back", "", "", "")
    navController.popBackStack()
}

/** The empty state's "add an item": logged, then handed on (unnamed/AddItemClickLambda). */
internal fun onClickSingleBlockEmptyStateAddItem(
    sendClickEvent: (String, String, String, String, String) -> Unit,
    emptyStateAddItemClick: (NavHostController, String) -> Unit,
): (NavHostController, String) -> Unit = AddItemClickLambda(sendClickEvent.anyArgs(), emptyStateAddItemClick)
    .let { click -> { controller, checklistId -> click(controller, checklistId) } }

/** The bottom bar's "add an item": logged, then handed on (unnamed/AddItemClickLambda). */
internal fun onClickSingleBlockBottomBarAddItem(
    sendClickEvent: (String, String, String, String, String) -> Unit,
    bottomBarAddItemClick: (NavHostController, String) -> Unit,
): (NavHostController, String) -> Unit = AddItemClickLambda(sendClickEvent.anyArgs(), bottomBarAddItemClick)
    .let { click -> { controller, checklistId -> click(controller, checklistId) } }

private fun ((String, String, String, String, String) -> Unit).anyArgs(): (String?, String?, String?, Any?, Any?) -> Unit =
    { a, b, c, d, e -> this(a.orEmpty(), b.orEmpty(), c.orEmpty(), d?.toString().orEmpty(), e?.toString().orEmpty()) }

/**
 * Ticking or unticking a task: the task's state is turned over (a completed task gets its completion time),
 * logged with the page, then handed on to be stored.
 */
internal fun onClickSingleBlockTaskUpdate(
    sendClickEvent: (String, String, String, String, String) -> Unit,
    checklist: PreDefinedChecklist?,
    source: String,
    updateTaskState: (NavHostController, ChecklistTask, String) -> Unit,
): (NavHostController, ChecklistTask, String) -> Unit = { controller, task, checklistId ->
    val done = task.isCompleted != true
    val updated = task.copy(isCompleted = done, completedTime = if (done) System.currentTimeMillis() else null)
    sendClickEvent(source, if (done) "complete" else "incomplete", task.longName.orEmpty(), checklist?.name.orEmpty(), "")
    updateTaskState(controller, updated, checklistId)
}

/** The empty state's "see suggested": logged, then handed on. */
internal fun onClickSingleBlockCheckListSuggested(
    sendClickEvent: (String, String, String, String, String) -> Unit,
    emptyStateSeeSuggestedClick: (NavHostController, String) -> Unit,
): (NavHostController, String) -> Unit = { controller, checklistId ->
    sendClickEvent("checklist", "see_suggested", "empty_state", "", "")
    emptyStateSeeSuggestedClick(controller, checklistId)
}

/** A task's action label: logged with the label, then handed on. */
internal fun onMenuItemClick(
    onActionLabelClick: (ChecklistTask) -> Unit,
    sendClickEvent: (String, String, String, String, String) -> Unit,
): (ChecklistTask) -> Unit = { task ->
    sendClickEvent("checklist", task.actionLabel.orEmpty(), task.longName.orEmpty(), "", "")
    onActionLabelClick(task)
}

/** The page's menu clicks, named by unnamed/ChecklistActionTracker. */
internal fun onImpressionLogChecklistPage(
    sendClickEvent: (String, String, String, String, String) -> Unit,
    context: Context,
    checklist: PreDefinedChecklist?,
): (String?, String?, String?) -> Unit = ChecklistActionTracker(sendClickEvent.anyArgs(), context, checklist)
    .let { track -> { action, actionId, value -> track(action.orEmpty(), actionId.orEmpty(), value) } }

/** One task of the impressions sent when a checklist's tasks are shown (written from its call). */
data class SINGLE_DATA_PAYLOAD_WITHOUT_COST(
    val impression: String?,
    val item_category: String,
    val position: Int,
    val item_name: String,
)
