/*
 * Renders an editable list of checklist tasks, where a long press followed by a vertical drag
 * reorders rows and each row offers edit and delete actions. EditChecklistTasksContent reorders
 * the shared SnapshotStateList passed in as items in place while a drag is in progress. It hands a
 * copy of that list to reorderList only when the drag ends. Each row is drawn by
 * EditChecklistTaskItem, which routes taps back through editItemClick and deleteItemClicked with
 * the checklist and task ids. The page name given to the impression and page-name callbacks
 * depends on whether the checklist is predefined.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.utils.ComposeUtils

@Composable
fun EditChecklistTasksContent(
    navController: NavHostController,
    paddingValues: PaddingValues,
    checklist: PreDefinedChecklist?,
    updateTaskState: (NavHostController, ChecklistTask, String) -> Unit,
    brand:String,
    editItemClick: (String, String) -> Unit,
    deleteItemClicked: (String, String, ArrayList<ChecklistTask>) -> Unit,
    reorderList: (ArrayList<ChecklistTask>) -> Unit,
    sendImpressionEvent: (String, String, Int) -> Unit,
    setCurrentPage: (String) -> Unit,
    setLastPage: (String) -> Unit,
    items: SnapshotStateList<ChecklistTask>
) {
    // A null checklist counts as custom, because only an explicit true for isPredefined selects
    // the predefined page name.
    val currentPage = if (checklist?.isPredefined == true) "predefined_checklist" else "custom_checklist"
    PageNameObserver(
        currentPage,
        setCurrentPage,
        setLastPage
    )
    // Keyed on the item count, so the impression fires on first composition and again after any
    // add or delete changes the size, but not after a reorder, which leaves the size unchanged.
    LaunchedEffect(items.size) {
        sendImpressionEvent("edit_checklist_items", currentPage, items.size)
    }
    val targetIndex by remember { mutableStateOf(-1) }
    // Index of the row under the finger, or -1 when no drag is active.
    var draggingItemIndex by remember { mutableStateOf(-1) }
    // Vertical drag accumulated since the last slot change.
    var dragOffset by remember { mutableStateOf(0f) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(paddingValues)
    ) {
        itemsIndexed(items) { index, item ->
            val isBeingDragged = index == draggingItemIndex
            val isTargetItem = index == targetIndex

            val elevation = if (isBeingDragged) 8.dp else 0.dp

            val scale = if (isBeingDragged) 1.05f else 1f

            // Only the dragged row animates away from its slot, and every other row animates back
            // to zero offset.
            val offsetY by animateDpAsState(
                targetValue = if (isBeingDragged) dragOffset.dp else 0.dp
            )

            // zIndex and scale lift the dragged row above its neighbours, so it draws on top while
            // overlapping them.
            Box(
                modifier = Modifier
                    .semantics { contentDescription = "" }
                    .fillMaxWidth()
                    .padding(vertical = 0.dp)
                    .background(
                        if (isTargetItem) Color.LightGray else Color.White
                    )
                    .zIndex(if (isBeingDragged) 1f else 0f)
                    .scale(scale)
                    .offset(
                        y = offsetY
                    )
                    .pointerInput(Unit) {
                        // Dragging starts only after a long press, so ordinary taps still reach
                        // the row's clickable and normal scrolling still reaches the LazyColumn.
                        detectDragGesturesAfterLongPress(
                            onDragStart = {
                                draggingItemIndex = index
                            },
                            onDragEnd = {
                                draggingItemIndex = -1
                                dragOffset = 0f
                                reorderList(items.toMutableList() as ArrayList<ChecklistTask>)
                            },
                            onDrag = { _, dragAmount ->
                                dragOffset += dragAmount.y * 0.5f

                                val slotsToMove = (dragOffset / 100).toInt()
                                val newTargetIndex = draggingItemIndex + slotsToMove

                                val clampedTarget = newTargetIndex.coerceIn(0, items.size - 1)

                                if (clampedTarget != draggingItemIndex) {
                                    // Each drag event adds half the finger movement to dragOffset,
                                    // and every full 100 units of offset shifts the target one
                                    // slot. toInt truncates toward zero, so upward drags give
                                    // negative slot counts. For example, a 240-pixel downward drag
                                    // adds 120, giving one slot, so row 2 moves to row 3. In a
                                    // five-item list, row 4 plus one clamps back to 4 and nothing
                                    // moves.
                                    items.move(draggingItemIndex, clampedTarget)
                                    // Following the task to its new index keeps later onDrag
                                    // events moving the same task, rather than whatever now sits
                                    // in the old slot.
                                    draggingItemIndex = clampedTarget
                                    // Resetting here means a further 100 units of offset are
                                    // needed before the next one-slot step.
                                    dragOffset = 0f
                                }
                            }
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                // The delete callback is wrapped so the parent also receives a copy of the current
                // order taken at the moment of the tap.
                EditChecklistTaskItem(
                    navController = navController,
                    task = item,
                    checklistId = checklist?.uniqueId ?: "",
                    updateTaskState = updateTaskState,
                    showDivider = index < items.size - 1,
                    editItemClick = editItemClick,
                    deleteItemClicked = { taskId, taskName -> deleteItemClicked(taskId, taskName, items.toMutableList() as ArrayList<ChecklistTask>) }
                )
            }
        }
    }
}

/**
 * Draws one task row made of a reorder handle, the task name with an optional reminder line, a
 * delete button, and an optional divider. Tapping anywhere on the row calls editItemClick with the
 * checklist and task ids. The delete icon calls deleteItemClicked with the task id and the name,
 * using an empty string when the name is null.
 */
@Composable
fun EditChecklistTaskItem(
    navController: NavHostController,
    task: ChecklistTask,
    checklistId: String,
    updateTaskState: (NavHostController, ChecklistTask, String) -> Unit,
    showDivider: Boolean = true,
    editItemClick: (String, String) -> Unit,
    deleteItemClicked: (String, String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { editItemClick(checklistId, task.taskId) }
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
            .background(ColorTokens.white)
            .semantics { isTraversalGroup = true }
    ) {
        // Spoken description falls back to the accessibility reminder when there is no visible reminder
        val reminderText = if (ComposeUtils.getReminderText(task).isNotEmpty()) {
            ComposeUtils.getReminderText(task)
        } else {
            ComposeUtils.getReminderTextForAccessibilityTask(task)
        }
        val accessibilityText = "${task.longName} $reminderText"

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { isTraversalGroup = true }
        ) {
            val reorderDescription = stringResource(R.string.reorder)
            Jet2Icon(
                painter = painterResource(R.drawable.hamburger_icon),
                contentDescription = reorderDescription,
                modifier = Modifier
                    .clickable { }
                    .semantics { contentDescription = reorderDescription }
                    .size(24.dp)
            )
            // weight(1f) lets the text column fill the width left between the two 24 dp icons.
            // mergeDescendants with the combined label, together with clearAndSetSemantics on each
            // child text, makes screen readers announce the name and reminder once as a single
            // item.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .semantics(mergeDescendants = true) { contentDescription = accessibilityText }
            ) {
                Jet2Text(
                    text = task.longName ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp)
                        .clearAndSetSemantics { },
                    style = LocalTypography.current.bodyNormalSemiBold.copy(
                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                        textDecoration = TextDecoration.None
                    ),
                    color = ColorTokens.slateDark
                )
                // The reminder line is drawn only when there is visible reminder text, so the
                // accessibility-only fallback above is never shown on screen.
                if (ComposeUtils.getReminderText(task).isNotEmpty()) {
                    Jet2Text(
                        text = ComposeUtils.getReminderText(task),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp)
                            .clearAndSetSemantics { },
                        style = LocalTypography.current.bodySmall.copy(
                            fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))
                        ),
                        color = ColorTokens.slateBase
                    )
                }
            }
            val deleteDescription = stringResource(R.string.delete_item)
            Jet2Icon(
                painter = painterResource(R.drawable.ic_close_modal),
                contentDescription = deleteDescription,
                modifier = Modifier
                    .semantics { contentDescription = deleteDescription }
                    .size(24.dp)
                    .clickable { deleteItemClicked(task.taskId, task.longName ?: "") }
            )
        }
        // The parent passes false for the last row, so no divider is drawn under the final task.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(top = 16.dp),
                thickness = 1.dp,
                color = ColorTokens.stoneBase
            )
        }
    }
}

/**
 * Moves one element by removing it and reinserting it at the target index, so the list keeps the
 * same size. For example, moving from 1 to 3 in [A, B, C, D, E] removes B to give [A, C, D, E],
 * then inserts it at 3 to give [A, C, D, B, E]. Both indices must be in range, or removeAt or add
 * throws.
 */
private fun <T> SnapshotStateList<T>.move(from: Int, to: Int) {
    // Equal indices return early instead of recording a remove and a re-add on the snapshot list.
    if (from == to) return
    add(to, removeAt(from))
}
