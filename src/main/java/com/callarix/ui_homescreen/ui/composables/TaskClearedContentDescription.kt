/*
 * Semantics block that builds the row's spoken description from the task. Completed tasks read the
 * completed label, name and completion text; all others read the to-do label, name and
 * accessibility reminder text.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.ui_homescreen.utils.ComposeUtils

class TaskClearedContentDescription(
    private val completedLabel: String,
    private val task: ChecklistTask,
    private val todoLabel: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Only an explicit true counts as completed, so null goes to the to-do branch; a null
        // longName is interpolated as the text "null".
        p1.contentDescription =
            if (task.isCompleted == true) {
                "$completedLabel ${task.longName}, ${ComposeUtils.getCompletedText(task)}"
            } else {
                "$todoLabel ${task.longName} ${ComposeUtils.getReminderTextForAccessibility(task)}"
            }
    }
}
