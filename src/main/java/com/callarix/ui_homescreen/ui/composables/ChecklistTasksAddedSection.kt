/*
 * Renders a checklist's tasks as Compose UI, split into an in-progress list and a collapsible
 * completed list. The two entry points split tasks differently: one works category by category,
 * the other works across all categories using the suggested and shortlisted flags. Each entry
 * point sends one impression event from a LaunchedEffect, then passes its lists to the in-progress
 * and completed sections. Those sections draw every task with ChecklistTaskItem. Tapping a row or
 * its checkbox calls updateTaskState with the nav controller, the task and the checklist id, and
 * tapping an action label calls onActionLabelClick.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.collapse.Jet2Collapse
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.utils.ComposeUtils

/**
 * Works per category, so a checklist with two non-empty categories shows two pairs of sections and
 * sends two impression events. Categories whose task list is null or empty render nothing.
 */
@Composable
fun ChecklistTasksAddedSection(
    navController: NavHostController,
    checklist: PreDefinedChecklist?,
    updateTaskState: (NavHostController, ChecklistTask, String) -> Unit,
    sendImpressionEvent: (itemIdentifiers: String, listTitle: String, position: Int) -> Unit,
    sendClickAnalyticsEvent: (String, String, String, String, String) -> Unit
) {
    checklist?.categories?.forEach { category ->
        if (!category.tasks.isNullOrEmpty()) {
            // A null isCompleted counts as in progress, so tasks with isCompleted [true, null,
            // false] give in-progress [null, false] and completed [true], each keeping its
            // original order.
            val inProgressTasks = category.tasks?.filter { it.isCompleted == false || it.isCompleted == null }?.toCollection(ArrayList())
            val completedTasks = category.tasks?.filter { it.isCompleted == true }?.toCollection(ArrayList())
            // With Unit as the key, the effect runs once when this call site enters composition.
            // Later recompositions with changed lists do not resend, and the block keeps the lists
            // captured on that first run.
            LaunchedEffect(key1 = Unit, block = {
                if(!inProgressTasks.isNullOrEmpty() || !completedTasks.isNullOrEmpty()){
                    // In-progress tasks come first, so positions count through that list and then
                    // on into the completed tasks.
                    val itemsToTrack =  (inProgressTasks ?: emptyList()) +(completedTasks ?: emptyList())
                    // indexOf compares with equals and returns the first match, so a task equal to
                    // an earlier one gets the earlier task's index.
                    val sdp = itemsToTrack.map { item ->
                        SINGLE_DATA_PAYLOAD_WITHOUT_COST(
                            impression = item.shortName,
                            item_category = "PLAN",
                            position = itemsToTrack.indexOf(item),
                            item_name = ""
                        )
                    }

                    // The payload list is sent as its toString text. The third argument is the
                    // count of tracked tasks, for example 3 for two in-progress tasks and one
                    // completed task.
                    sendImpressionEvent(sdp.toString(), "Plan Checklist", sdp.size)
                }
            })
            // checklist is non-null here because this block is only reached through
            // checklist?.categories. The else branch just yields an unused value.
            if (!inProgressTasks.isNullOrEmpty()) ChecklistTasksInProgressSection(navController = navController, checklistId = checklist.uniqueId, tasks = inProgressTasks, updateTaskState = updateTaskState)
            else null
            // Passing false for isPreDefinedChecklist means toggling this completed section sends
            // no click event. Action labels here use the default no-op handler.
            if (!completedTasks.isNullOrEmpty()) ChecklistTasksCompletedSection(navController = navController, checklistId = checklist.uniqueId, tasks = completedTasks, updateTaskState = updateTaskState, isPreDefinedChecklist = false, sendClickAnalyticsEvent = sendClickAnalyticsEvent)
            else null
        } else null
    }
}

/**
 * Draws tasks top to bottom inside 16dp side padding; a null list gives an empty column.
 */
@Composable
fun ChecklistTasksInProgressSection(navController: NavHostController, checklistId: String, tasks: ArrayList<ChecklistTask>?, updateTaskState: (NavHostController, ChecklistTask, String) -> Unit, onActionLabelClick: (task: ChecklistTask) -> Unit = {}) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Only the last item has no divider, so three tasks get dividers under indexes 0 and 1.
        tasks?.forEachIndexed { index, task ->
            ChecklistTaskItem(navController = navController, task = task, checklistId = checklistId, updateTaskState = updateTaskState, showDivider = index < tasks.lastIndex, onActionLabelClick = onActionLabelClick)
        }
    }
}

/**
 * Shows the completed tasks inside a Jet2Collapse that starts expanded.
 */
@Composable
fun ChecklistTasksCompletedSection(
    navController: NavHostController,
    checklistId: String,
    tasks: ArrayList<ChecklistTask>?,
    updateTaskState: (NavHostController, ChecklistTask, String) -> Unit,
    onActionLabelClick: (task: ChecklistTask) -> Unit = {},
    isPreDefinedChecklist: Boolean,
    sendClickAnalyticsEvent: (String, String, String, String, String) -> Unit
) {
    Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp)) {
        // The header shows the list size, so three tasks give "Complete (3)".
        val title = "Complete (${tasks?.size})"
        // The toggle only sends the "Plan Checklist" / "Complete" click event when the section
        // belongs to a predefined checklist.
        Jet2Collapse(title = title, expanded = true, onToggle = {
            if (isPreDefinedChecklist) sendClickAnalyticsEvent("Plan Checklist", "Complete", "", "", "")
        }, content = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                tasks?.forEachIndexed { index, task ->
                    ChecklistTaskItem(navController = navController, task = task, checklistId = checklistId, updateTaskState = updateTaskState, showDivider = index < tasks.lastIndex, onActionLabelClick = onActionLabelClick)
                }

            }
        })
    }
}

/**
 * Merges the tasks of all categories into one in-progress list and one completed list. It keeps
 * non-suggested tasks and suggested tasks that are shortlisted, and uses one impression event for
 * the whole checklist.
 */
@Composable
fun PredefinedChecklistTasksAddedSection(
    navController: NavHostController,
    checklist: PreDefinedChecklist?,
    updateTaskState: (NavHostController, ChecklistTask, String) -> Unit,
    onActionLabelClick: (task: ChecklistTask) -> Unit,
    sendImpressionEvent: (itemIdentifiers: String, listTitle: String, position: Int) -> Unit,
    sendClickAnalyticsEvent: (String, String, String, String, String) -> Unit
) {
    val tasks = checklist?.categories
    // Despite its name, tasks holds the categories, so an empty or null category list renders
    // nothing.
    if (!tasks.isNullOrEmpty() && checklist != null) {
        // Flattening follows category order, and a category with null tasks adds nothing.
        val tasksArrayList =
            checklist.categories?.map { it.tasks ?: emptyList() }?.flatten() ?: emptyList()
        val inProgressTasks: ArrayList<ChecklistTask> = ArrayList()
        tasksArrayList.forEach { task ->
            if ((task.isSuggested == false && (task.isCompleted == false || task.isCompleted == null)) || (task.isSuggested == true && task.isShortlisted == true && (task.isCompleted == false || task.isCompleted == null))) inProgressTasks.add(task)
        }
        // Flattens the same categories again to feed the completed filter, which keeps the same
        // suggestion rule but needs isCompleted true.
        val completedTasksArrayList =
            checklist.categories?.map { it.tasks ?: emptyList() }?.flatten() ?: emptyList()
        val completedTasks: ArrayList<ChecklistTask> = ArrayList()
        completedTasksArrayList.forEach { task ->
            if ((task.isSuggested == false && task.isCompleted == true) || (task.isSuggested == true && task.isShortlisted == true && task.isCompleted == true)) completedTasks.add(task)
        }

        // Runs once when this call site enters composition. Unlike the per-category version, its
        // condition can be false: for example, when every task is suggested but not shortlisted,
        // no event is sent.
        LaunchedEffect(key1 = Unit, block = {
            if(inProgressTasks.isNotEmpty() || completedTasks.isNotEmpty()){

                val itemsToTrack =  inProgressTasks + completedTasks
                val sdp = itemsToTrack.map { item ->
                    SINGLE_DATA_PAYLOAD_WITHOUT_COST(
                        impression = item.shortName,
                        item_category = "PLAN",
                        position = itemsToTrack.indexOf(item),
                        item_name = ""
                    )
                }


                // The count passed as the third argument covers every kept task in the checklist.
                sendImpressionEvent(sdp.toString(), "Plan Checklist", sdp.size)
            }
        })

        if (inProgressTasks.isNotEmpty()) ChecklistTasksInProgressSection(navController = navController, checklistId = checklist.uniqueId, tasks = inProgressTasks, updateTaskState = updateTaskState, onActionLabelClick = onActionLabelClick)
        else null
        // Passing true lets toggling the collapse send the click event, and action label taps
        // reach the caller's handler.
        if (completedTasks.isNotEmpty()) ChecklistTasksCompletedSection(navController = navController, checklistId = checklist.uniqueId, tasks = completedTasks, updateTaskState = updateTaskState, isPreDefinedChecklist = true, onActionLabelClick = onActionLabelClick, sendClickAnalyticsEvent = sendClickAnalyticsEvent)
        else null
    }
}

/**
 * Draws one task row: a clickable area with a checkbox and text, an optional action label on the
 * right, and an optional divider underneath.
 */
@Composable
fun ChecklistTaskItem(
    navController: NavHostController,
    task: ChecklistTask,
    checklistId: String,
    updateTaskState: (NavHostController, ChecklistTask, String) -> Unit,
    showDivider: Boolean = true,
    onActionLabelClick: (task: ChecklistTask) -> Unit
) {
    val taskDescription =
        if (task.isCompleted == true) "${stringResource(id = com.callarix.custom_elements.R.string.selected)}, ${task.longName}, ${ComposeUtils.getCompletedText(task)}"
        else "${stringResource(id = R.string.checklist_unselected)}, ${task.longName}, ${ComposeUtils.getReminderTextForAccessibility(task)}"
    // stringResource is composable, so both texts are resolved here; the semantics lambda below
    // cannot call it.
    val selectedText = stringResource(id = com.callarix.custom_elements.R.string.selected)
    val unselectedText = stringResource(id = R.string.checklist_unselected)
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The action label reference is only constrained when the task has a label, yet
        // taskContent always ends at its start.
        val (taskContent, divider, actionLabel) = createRefs()
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(taskContent) {
                    top.linkTo(anchor = parent.top)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = actionLabel.start)
                    width = Dimension.fillToConstraints
                }
                .clickable(onClick = {
                    updateTaskState(navController, task, checklistId)
                })
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the checkbox's and texts' own semantics, so
                    // accessibility services read the whole area as one node with this combined
                    // description.
                    contentDescription =
                        "${if (task.isCompleted == true) selectedText else unselectedText}, ${task.longName}, ${ComposeUtils.getReminderTextForAccessibility(task)}"
                }
                .focusable()
        ) {
            val (checkbox, title) = createRefs()
            // The row click and the checkbox both call updateTaskState, so either one toggles the
            // task. A null isCompleted shows as unchecked.
            Checkbox(
                checked = task.isCompleted == true,
                onCheckedChange = { updateTaskState(navController, task, checklistId) },
                colors = CheckboxDefaults.colors(checkedColor = ColorTokens.blueBase),
                modifier = Modifier.constrainAs(checkbox) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
            )
            Column(
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(anchor = parent.top)
                        start.linkTo(anchor = checkbox.end)
                        end.linkTo(anchor = parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(end = 8.dp)
            ) {
                // A null longName shows as empty text.
                Text(text = task.longName ?: "", style = LocalTypography.current.bodyNormalSemiBold)

                val reminderText = ComposeUtils.getReminderText(task)
                // Completed tasks always get this line, even when the reminder text is empty,
                // which brings its 12dp and 16dp padding with it.
                if (reminderText.isNotEmpty() || task.isCompleted == true) {
                    Text(text = reminderText, modifier = Modifier.padding(top = 12.dp, bottom = 16.dp))
                }
            }
        }
        // The label is only shown when actionLabel is non-null and non-empty.
        if ((task.actionLabel?.length ?: 0) > 0) {
            Box(modifier = Modifier
                .constrainAs(actionLabel) {
                    start.linkTo(anchor = taskContent.end)
                    end.linkTo(anchor = parent.end)
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                    height = Dimension.fillToConstraints
                    // The label takes a quarter of the row width and stretches from the row's top
                    // to its bottom.
                    width = Dimension.percent(0.25f)
                }
                .fillMaxHeight()
                .focusable()
            ) {
                // Only the label text, not its whole box, handles the click.
                Text(text = task.actionLabel ?: "", modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { onActionLabelClick(task) }),
                    color = ColorTokens.blueBase,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.End,
                    style = LocalTypography.current.bodyNormalSemiBold.copy(
                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))
                    )
                )
            }
        }
        if (showDivider) {
            // Uses the same test as the reminder line above, so hasSubTitle is true exactly when
            // that padded line is drawn.
            val hasSubTitle = (ComposeUtils.getReminderText(task).isNotEmpty() || task.isCompleted == true)
            HorizontalDivider(modifier = Modifier
                .constrainAs(divider) {
                    bottom.linkTo(anchor = parent.bottom)
                    start.linkTo(anchor = parent.start)
                    // Without the subtitle's 16dp bottom padding, an 8dp margin keeps the divider
                    // from touching the title.
                    top.linkTo(anchor = taskContent.bottom, margin = if (hasSubTitle) 0.dp else 8.dp)
                    height = Dimension.value(1.dp)
                    width = Dimension.fillToConstraints
                }, thickness = 1.dp, color = ColorTokens.stoneBase)
        }
    }
}
