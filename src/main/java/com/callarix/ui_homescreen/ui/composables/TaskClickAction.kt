package com.callarix.ui_homescreen.ui.composables

import com.callarix.block_common_models.interactive_checklist.ChecklistTask

/**
 * Click handler for a task item in a checklist UI.
 *
 * When invoked, it provides the task data to the [onClick] callback.
 *
 * @param onClick A callback invoked when a [ChecklistTask] is clicked. The callback provides the corresponding
 *   [ChecklistTask] object for further processing.
 * @param task The [ChecklistTask] representing the clicked item.
 */
class TaskClickAction(
    private val onClick: (ChecklistTask) -> Unit,
    private val task: ChecklistTask
) : Function0<Unit> {
    override fun invoke() {
        // The task is captured at construction, so every click passes that same task object to
        // onClick.
        onClick(task)
    }
}
